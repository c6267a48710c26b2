/*
 * Asynchronous data access for a list screen: getList emits the current elements once, while
 * addElement and removeElement complete without a value once the change is done.
 */
package com.zalnolin.scout.presentation.list;

import io.reactivex.Single;

public abstract interface ListModel {
  public abstract Single<java.util.List<com.zalnolin.scout.domain.model.create.ListElement>> getList();

  public abstract io.reactivex.Completable addElement(java.lang.String userProvidedLink, java.lang.String list);

  public abstract io.reactivex.Completable removeElement(java.lang.String commaSeparatedList);

  public static final class DefaultImpls {
    /**
     * Calls addElement, using an empty list when bit 2 of the mask marks it as omitted.
     */
    public static io.reactivex.Completable addElement$default(ListModel listModel, java.lang.String userProvidedLink,
        java.lang.String commaSeparatedList, int mask, java.lang.Object handler) {
      // A non-null handler is refused with UnsupportedOperationException, so callers must pass
      // null.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addElement");
      }
      // For example, mask 2 gives listModel.addElement(link, ""), while mask 0 passes the given
      // list through unchanged.
      return listModel.addElement(userProvidedLink, (mask & 2) != 0 ? "" : commaSeparatedList);
    }
  }
}
