/*
 * Creates a new HostSingletonManager on each call and never reuses one.
 */
package app.resources;

final class HostSingletonManagerFactory implements SingletonManagerFactory {

    @Override
    public SessionStateListener4 createSingletonManager() {
        return new HostSingletonManager();
    }
}
