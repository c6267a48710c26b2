package app.data.api;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.domain.model.translate.Language;

import java.util.List;

/**
 * Lists offered when registering: countries, languages and country options.
 */
public interface RegistrationOptions {
    List<Country> getCountries();

    List<Language> getLanguages();

    List<Country> getCountryOptions();
}
