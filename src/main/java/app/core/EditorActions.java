package app.core;

import java.util.List;

/**
 * A single m70 whose j picks its behaviour from kind. Kinds 0 to 2 have their own cases, and every
 * other value takes the default branch.
 */
public final class EditorActions implements m70 {
    public final int kind;
    public final ft owner;

    public EditorActions(final ft main, final kp1 holder) {
        // This constructor always selects the default branch. The holder argument is not stored.
        this.kind = 3;

        this.owner = main;
    }

    @Override
    public final Object j(final Object menuGroup) {
        final int e = this.kind;

        boolean errorCallback = false;

        final ft editBehavior = this.owner;

        switch(e) {
            case 0:
            final t30 profile = (t30)menuGroup;

            // Both flags are set before G0 runs, so G0 already sees them as true.
            editBehavior.x.t.setValue(Boolean.TRUE);

            editBehavior.x.s.setValue(Boolean.TRUE);

            final ml0 phrase = editBehavior.x;

            final CharSequence maxOp = ((e7)profile).b();

            maxOp.getClass();

            final String launcherClass = (String)maxOp;

            ft.G0(phrase, launcherClass, editBehavior.y, editBehavior.z);

            return true;

            case 1:
            final List paragraphs = (List)menuGroup;

            // Adds an entry and returns true only when d() is non-null. Otherwise the list is left
            // unchanged and false is returned.
            if (editBehavior.x.d() != null) {
                final r02 textEvent = editBehavior.x.d();

                textEvent.getClass();

                paragraphs.add(textEvent.a_3);

                errorCallback = true;
            }

            return errorCallback;

            case 2:
            final pb key = (pb)menuGroup;

            ft.G0(editBehavior.x, key.g, editBehavior.y, editBehavior.z);

            return true;

            default:
            final pb b = (pb)menuGroup;

            // Runs only when y is false and z is true. In any other state nothing changes and
            // false is returned.
            if (!editBehavior.y && editBehavior.z) {
                final k02 input = editBehavior.x.e;

                if (input != null) {
                    final List transformations = sm.M(new r00[]{
                            new w30(),
                            new zn(b, 1)
                    });

                    final ml0 querySelector = editBehavior.x;

                    final od0 queryParser = querySelector.d;
                    final us intent = querySelector.v;

                    final b02 transformedText = queryParser.n(transformations);

                    input.a(null, transformedText);

                    intent.j(transformedText);
                }

                else {
                    // Replaces the current selection with the given text
                    final b02 intervalEvent = editBehavior.w;

                    final CharSequence functionToCheck = intervalEvent.a_3.g;

                    // b packs two ints: the high 32 bits go into end and the low 32 bits into
                    // start. For example, with text "hello world" and b = (5L << 32) | 11, the
                    // result keeps "hello", appends b, and keeps the suffix from 11 onward, which
                    // is empty.
                    int end = (int)(intervalEvent.b >> 32);

                    final int rangeCompanion = z02.c;
                    final int start = (int)(intervalEvent.b);

                    functionToCheck.getClass();
                    b.getClass();

                    StringBuilder value = null;

                    if (start >= end) {
                        value = new StringBuilder();

                        value.append(functionToCheck, 0, end);

                        value.append(b);

                        value.append(functionToCheck, start, functionToCheck.length());
                    }

                    else {
                        io1.e(start, end, ") is less than start index (", "End index (");
                    }

                    final String emoji = value.toString();

                    end = (int)(editBehavior.w.b >> 32);

                    final pb key2 = b;

                    final String insertedText = key2.g;

                    // The new position is end plus the inserted length. For example, end 5 with
                    // "!!" gives 7, passed as both arguments.
                    final int r = end + insertedText.length();

                    final long cursorPosition = qe0.f(r, r);

                    final us intent2 = editBehavior.x.v;

                    final b02 emojiInput = new b02(emoji, cursorPosition, 4);

                    intent2.j(emojiInput);
                }

                errorCallback = true;
            }

            return errorCallback;
        }

    }

    public EditorActions(final ft main, final int kind) {
        this.kind = kind;

        this.owner = main;
    }

}
