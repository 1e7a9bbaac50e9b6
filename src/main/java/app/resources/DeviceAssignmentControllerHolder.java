/*
 * Lazily creates one shared DeviceAssignmentController. After reset, the next getInstance builds a
 * fresh controller with a new view model and cleared state.
 */
package app.resources;

public class DeviceAssignmentControllerHolder {
    private static DeviceAssignmentController instance;

    public static DeviceAssignmentController getInstance() {
        if (instance == null) {
            instance = new DeviceAssignmentController();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }
}
