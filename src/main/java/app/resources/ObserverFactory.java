/*
 * Returns a new BasicObserverFactory as the MonitorProvider on every create call.
 */
package app.resources;

class ObserverFactory {

    public static MonitorProvider create() {
        return new BasicObserverFactory();
    }

}
