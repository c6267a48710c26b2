/*
 * Common type for list rows, telling headers from data rows.
 */
package app.ui.list;

interface ListRow {
  boolean isHeader();

}
