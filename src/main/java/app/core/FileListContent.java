/*
 * Emits a bounded file listing for a folder as composable content. The output is a column holding
 * the folder's absolute path, an optional header button, and then either the empty-state text or
 * up to 100 file rows followed by a count of the rest. h receives the composer and change flags
 * and does no work when the composer reports nothing to draw. Otherwise it opens groups with Y and
 * node scopes with b0, and each must be closed by a matching p call in the same order. Each row's
 * click callback is cached in a composer slot and is rebuilt only when the file or the click
 * handler changes.
 */
package app.core;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FileListContent implements q70 {
    public final String emptyText;
    public final List files;
    public final b70 header;
    public final un0 location;
    public final m70 onFileClick;
    public final boolean showHeader;
    public final String headerTitle;

    /**
     * Parameters map by position, not by name: force becomes showHeader, isGone becomes emptyText
     * and visibility becomes headerTitle.
     */
    public FileListContent(final un0 folder, final boolean force, final b70 onHeaderClick, final List items, final String isGone, final String visibility, final m70 onItemClick) {
        this.location = folder;
        this.showHeader = force;
        this.header = onHeaderClick;
        this.files = items;
        this.emptyText = isGone;
        this.headerTitle = visibility;

        this.onFileClick = onItemClick;
    }

    @Override
    public final Object h(final Object resultCallback, final Object result2) {
        final kq composer = (kq)resultCallback;

        final int startKey = (Integer)result2;

        // The second argument is false only when the low two bits are exactly 2; for example flags
        // 2 give false, while 0 or 3 give true. When Q returns false, the code jumps to T below.
        if (composer.Q(startKey & 1, (startKey & 3) != 2)) {

            final gz0 screenSetup = gz0.a;

            final jz0 columnContent = ku.W(ir1.g(ir1.d(screenSetup, 1.0F), 0.0F, 420.0F, 1), ku.U(composer), true, true, null);

            final rn column = pn.a(new id(10.0F, new gd(0)), y2.s, composer, 6);

            final long title = composer.T;

            // Folds the 64-bit composer key into an int by XOR of its high and low halves; for
            // example 0x0000000100000002 gives 3.
            final int pageTitle = (int)(title ^ title >>> 32);

            final ic1 actualPageTitle = composer.l();

            final jz0 content = mf0.T(composer, columnContent);

            composer.b0();

            // When S is set, a new node is created through aq.b; otherwise k0 is called. The
            // setters below then write the values computed above into that node.
            if (composer.S) {
                composer.k(aq.b);
            }

            else {
                composer.k0();
            }

            pg0.D(composer, aq.e, column);
            pg0.D(composer, aq.d, actualPageTitle);
            pg0.s(composer, pageTitle, aq.f);
            pg0.z(composer, aq.g);
            pg0.D(composer, aq.c, content);

            final String currentPath = this.location.b.getAbsolutePath();

            currentPath.getClass();

            final long resultShowcaseText = my0.b().m;

            n02.b(currentPath, null, resultShowcaseText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((l42) composer.j(n42.a_3)).l, composer, 0, 0, 131066);

            // Both branches open a group with a distinct key, so the shared p(false) below always
            // has exactly one group to close.
            if (this.showHeader) {
                composer.Y(1812385154);

                final String headerContent = this.headerTitle;

                final ap headerLambda = pa2.R(-229928001, new dr0(4,headerContent), composer);

                final b70 header2 = this.header;

                i41.e(header2 , null, false, null, null, null, headerLambda,
                        composer, 805306368, 510);
            }

            else {
                composer.Y(1558747339);
            }

            composer.p(false);

            // Empty and non-empty lists use different group keys, and the non-empty branch nests a
            // second group for the rows.
            if (this.files.isEmpty()) {
                composer.Y(1812681979);

                final long volumeButtonText = my0.b().m;

                n02.b(this.emptyText, null, volumeButtonText,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262138);

                composer.p(false);
            }

            else {
                composer.Y(1812833042);

                composer.Y(-1188446430);

                // Only the first 100 entries are listed
                for (File file : (List<File>) CollectionsKt.take(this.files, 100)) {

                    final jz0 selectableFileItem = cx0.q(
                            ir1.d(screenSetup, 1.0F),
                            pk1.a(8.0F)
                    );

                    final boolean isDirectory = file.isDirectory();

                    final m70 onFileClick = this.onFileClick;

                    // f and h report whether the handler or the file changed since the last pass.
                    // If either did, or the slot holds eq.a, a fresh ScopeTask is stored with h0.
                    final boolean trackingQuality = composer.f(onFileClick) | composer.h(file);

                    Object fileTitle = composer.N();

                    if (trackingQuality || fileTitle == eq.a) {
                        fileTitle = new ScopeTask(25, onFileClick, file);

                        composer.h0(fileTitle);
                    }

                    final jz0 content2 = cx0.p(selectableFileItem, isDirectory, null, (b70) fileTitle, 14);

                    final jz0 screenWithPadding = s5.I(content2, 0.0F, 6.0F, 1);

                    final tk1 columnWithCenterV = sk1.a(new id(12.0F, new gd(0)), y2.q, composer, 54);

                    final long columnContent2 = composer.T;

                    final int finalColumn = (int) (columnContent2 ^ columnContent2 >>> 32);

                    final ic1 screenWithPaddingDirect = composer.l();

                    final jz0 mutableFile = mf0.T(composer, screenWithPadding);

                    composer.b0();

                    if (composer.S) {
                        composer.k(aq.b);
                    } else {
                        composer.k0();
                    }

                    pg0.D(composer, aq.e, columnWithCenterV);
                    pg0.D(composer, aq.d, screenWithPaddingDirect);
                    pg0.s(composer, finalColumn, aq.f);
                    pg0.z(composer, aq.g);
                    pg0.D(composer, aq.c, mutableFile);

                    final mb0 imageResource;

                    // Directories get the nf0.z icon and a trailing slash on their name; for
                    // example a folder named docs is shown as docs/.
                    if (file.isDirectory()) {
                        imageResource = nf0.z();
                    } else {
                        imageResource = i41.n();
                    }

                    final long chartView = my0.b().a_3;

                    hb0.a(imageResource, null, ir1.j(screenSetup, 20.0F), chartView, composer, 432, 0);

                    final String nameSmall;

                    if (file.isDirectory()) {
                        nameSmall = file.getName() + "/";
                    } else {
                        nameSmall = file.getName();
                    }

                    nameSmall.getClass();

                    n02.b(nameSmall, new gj0(1.0F, true), 0L, 0L, null, null,
                            0L, null, 0L, 2, false, 1, 0,
                            null, composer, 0, 24960, 241660);

                    // Regular files show text derived from their length. Anything that is not a
                    // regular file, including a directory, shows the ue0.s icon instead.
                    if (file.isFile()) {
                        composer.Y(-980439160);

                        final String columnMaxWidth = iw0.R0(file.length());

                        final long contentAlignment = my0.b().m;

                        n02.b(columnMaxWidth, null, contentAlignment, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0,
                                ((l42) composer.j(n42.a_3)).l, composer, 0, 0, 131066);

                        composer.p(false);
                    } else {
                        composer.Y(-980124944);

                        final mb0 imageVector = ue0.s();

                        final long modifier6 = my0.b().m;

                        hb0.a(imageVector, null, ir1.j(screenSetup, 20.0F), modifier6, composer, 432, 0);

                        composer.p(false);
                    }

                    // Closes the row node that b0 opened for this file.
                    composer.p(true);


                }
                // Closes the rows group opened with key -1188446430.
                composer.p(false);

                // Count of entries left out of the list
                if (this.files.size() > 100) {
                    composer.Y(1814831364);

                    // For 130 files, the loop drew 100 rows and this text is built from 30 and
                    // "+".
                    final String formFieldSize = i30.H(this.files.size() - 100, "+");

                    final long mergedWidth = my0.b().m;

                    n02.b(formFieldSize, null, mergedWidth, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262138);
                } else {
                    composer.Y(1558747339);
                }

                composer.p(false);

                // Closes the outer group of the non-empty branch.
                composer.p(false);
            }
            // Closes the column node opened before the path text.
            composer.p(true);
        }

        else {
            // Reached only when Q returned false.
            composer.T();
        }

        return Unit.INSTANCE;
    }
}
