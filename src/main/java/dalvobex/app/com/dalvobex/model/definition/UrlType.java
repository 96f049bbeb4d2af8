/*
 * String keys selecting a link: website, terms and conditions, privacy policy or app feedback;
 * each value equals its constant name.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UrlType {
    String URL_WEBSITE = "URL_WEBSITE";
    String URL_TERMS_AND_CONDITIONS = "URL_TERMS_AND_CONDITIONS";
    String URL_PRIVACY_POLICY = "URL_PRIVACY_POLICY";
    String URL_APP_FEEDBACK = "URL_APP_FEEDBACK";
}
