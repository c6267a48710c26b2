/*
 * Contract for holding one chosen Country that callers can set, read, check and clear.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.register.Country;

public interface CountrySelector {

    boolean isSelectionValid();

    Country getCountry();

    void clearSelection();

    void setCountry(Country country);
}
