/*
 * Single-operation contract whose implementation carries out the actual logout.
 */
package app.logout;

public interface LogoutGateway {
    void logout();
}
