// Stand-in for permissionsdispatcher's GrantableRequest (not served): a pending permission request.
package permissions.dispatcher;

public interface GrantableRequest {
    /**
     * Asks for the permissions again.
     */
    void proceed();

    /**
     * Gives up the request.
     */
    void cancel();

    /**
     * Runs the action the permissions were asked for, once they are granted.
     */
    void grant();
}
