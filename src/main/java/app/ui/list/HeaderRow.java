/*
 * A section's header row, carrying the section title.
 */
package app.ui.list;

class HeaderRow implements ListRow {
  private final String title;

  HeaderRow(String title) {
    this.title = title;
  }

  @Override
  public boolean isHeader() {
    return true;
  }

  String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }

    if (!(value instanceof HeaderRow)) {
      return false;
    }

    HeaderRow rhs = (HeaderRow) value;
    // Headers match by title, so a rebuilt header with the same title counts as the same row; a
    // null title matches nothing.
    return this.title != null && this.title.equals(rhs.getTitle());
  }
}
