package login;

/**
 * No user was authenticated.
 */
public final class AuthNoUserOutput implements AuthOutput {
}
