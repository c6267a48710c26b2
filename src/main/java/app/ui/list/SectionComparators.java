/*
 * Shared comparators for ordering sections.
 */
package app.ui.list;

import java.util.Comparator;

public final class SectionComparators {
    public static final Comparator<Section> BY_TITLE = new Comparator<Section>() {
        @Override
        public int compare(Section section1, Section section2) {
            // Two null titles compare as equal.
            // Null sorts first.
            if (section1 == null || section1.getTitle() == null) {
                return (section2 == null || section2.getTitle() == null) ? 0 : -1;
            }

            if (section2 == null || section2.getTitle() == null) {
                return 1;
            }

            // Non-null titles compare by String.compareTo, i.e. case-sensitive lexicographic
            // order, so "B" sorts before "a".
            return section1.getTitle().compareTo(section2.getTitle());
        }
    };
}
