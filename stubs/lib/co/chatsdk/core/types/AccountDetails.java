// Stand-in for co.chatsdk.core.types.AccountDetails (chat SDK core, not served by any registry):
// the credentials of a sign-in. Called members only.
package co.chatsdk.core.types;

public class AccountDetails {
    public final String token;

    private AccountDetails(String token) {
        this.token = token;
    }

    /** Sign-in with a custom token issued by the app's backend. */
    public static AccountDetails token(String token) {
        return new AccountDetails(token);
    }
}
