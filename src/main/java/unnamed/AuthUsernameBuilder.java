package unnamed;

/**
 * Builds the username sent with the password grant: the account name and the company index
 * joined by the given separator.
 */
public final class AuthUsernameBuilder {

    private AuthUsernameBuilder() {
    }

    public static String build(String accountName, String separator, String companyIndex) {
        return accountName + separator + companyIndex;
    }
}
