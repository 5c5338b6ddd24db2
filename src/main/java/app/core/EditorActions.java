/*
 * Performs one of four edit actions on a text field node, chosen by the kind code given at
 * construction. j casts its argument to the type each kind expects. Kinds 0 and 2 append text
 * through TextFieldNode.appendText, and kind 1 adds the current layout result to a caller's list.
 * Every other kind inserts text at the selection: through the editor's input session when one
 * exists, otherwise by rebuilding the text by hand, and in both cases the result goes to the
 * editor's onValueChange.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EditorActions implements m70 {
    /**
     * Picks the branch in j: 0, 1 and 2 have their own cases, and any other value takes the
     * default insert branch.
     */
    public final int kind;
    public final TextFieldNode owner;

    /**
     * Always sets kind 3, so objects built here run the default insert branch; holder is not
     * stored.
     */
    public EditorActions(final TextFieldNode main, final ValueSetter holder) {
        this.kind = 3;

        this.owner = main;
    }

    @Override
    public final Object j(final Object menuGroup) {
        final int e = this.kind;

        boolean errorCallback = false;

        final TextFieldNode editBehavior = this.owner;

        switch(e) {
            case 0:
            final t30 profile = (t30)menuGroup;

            // Both autofill flags are raised before the profile's text is appended.
            editBehavior.editor.autofillHighlightOn.setValue(Boolean.TRUE);

            editBehavior.editor.justAutofilled.setValue(Boolean.TRUE);

            final TextLayoutWrapper phrase = editBehavior.editor;

            final CharSequence maxOp = ((e7)profile).b();

            maxOp.getClass();

            final String launcherClass = (String)maxOp;

            TextFieldNode.appendText(phrase, launcherClass, editBehavior.readOnly, editBehavior.enabled);

            return true;

            case 1:
            final List paragraphs = (List)menuGroup;

            // Returns true only when a layout result exists and its a_3 was added; otherwise the
            // list is left unchanged and false is returned.
            if (editBehavior.editor.getLayoutResult() != null) {
                final r02 textEvent = editBehavior.editor.getLayoutResult();

                textEvent.getClass();

                paragraphs.add(textEvent.a_3);

                errorCallback = true;
            }

            return errorCallback;

            case 2:
            final pb key = (pb)menuGroup;

            TextFieldNode.appendText(editBehavior.editor, key.g, editBehavior.readOnly, editBehavior.enabled);

            return true;

            default:
            final pb b = (pb)menuGroup;

            // A read-only or disabled field skips the edit entirely, and j returns false.
            if (!editBehavior.readOnly && editBehavior.enabled) {
                final InputSession input = editBehavior.editor.inputSession;

                if (input != null) {
                    final List transformations = CollectionsKt.listOf(new r00[]{
                            new w30(),
                            new zn(b, 1)
                    });

                    final TextLayoutWrapper querySelector = editBehavior.editor;

                    final EditProcessor queryParser = querySelector.editProcessor;
                    final ChangeContext intent = querySelector.onValueChange;

                    // The edit processor applies both transformations, and the resulting state is
                    // sent first to the input session and then to onValueChange.
                    final NetworkState transformedText = queryParser.n(transformations);

                    input.a(null, transformedText);

                    intent.j(transformedText);
                }

                else {
                    // Replaces the current selection with the given text
                    final NetworkState intervalEvent = editBehavior.text;

                    final CharSequence functionToCheck = intervalEvent.annotatedText.text;

                    // selection packs two ints into one long: the high 32 bits are read as end and
                    // the low 32 bits as start.
                    int end = (int)(intervalEvent.selection >> 32);

                    final int rangeCompanion = z02.c;
                    final int start = (int)(intervalEvent.selection);

                    functionToCheck.getClass();
                    b.getClass();

                    StringBuilder value = null;

                    // Builds the text up to end, then b, then the rest from start; for example
                    // "hello" with end 1 and start 3 gives "h", then b, then "lo".
                    if (start >= end) {
                        value = new StringBuilder();

                        value.append(functionToCheck, 0, end);

                        value.append(b);

                        value.append(functionToCheck, start, functionToCheck.length());
                    }

                    else {
                        // Reached when the low value exceeds the high one; io1.e receives both
                        // indices and the two parts of the index-order message.
                        io1.e(start, end, ") is less than start index (", "End index (");
                    }

                    final String emoji = value.toString();

                    end = (int)(editBehavior.text.selection >> 32);

                    final pb key2 = b;

                    final String insertedText = key2.g;

                    // The cursor collapses to just after the inserted text: a high value of 1 and
                    // a g of length 2 give range(3, 3).
                    final int r = end + insertedText.length();

                    final long cursorPosition = RangeUtils.range(r, r);

                    final ChangeContext intent2 = editBehavior.editor.onValueChange;

                    final NetworkState emojiInput = new NetworkState(emoji, cursorPosition, 4);

                    intent2.j(emojiInput);
                }

                errorCallback = true;
            }

            return errorCallback;
        }

    }

    public EditorActions(final TextFieldNode main, final int kind) {
        this.kind = kind;

        this.owner = main;
    }

}
