/*
 * Wraps one data object as a non-header row of a sectioned list.
 */
package app.ui.list;

class DataItem<T> implements ListRow {

  private T value;

  DataItem(T value) {
    this.value = value;
  }

  @Override
  public boolean isHeader() {
    return false;
  }

  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }

    if (!(value instanceof DataItem)) {
      return false;
    }

    DataItem rhs = (DataItem) value;
    // Rows match when their values are equal; a row whose value is null equals no other row,
    // itself included.
    return this.value != null && this.value.equals(rhs.getValue());
  }
}
