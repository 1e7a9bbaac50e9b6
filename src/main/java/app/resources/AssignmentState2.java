/*
 * Maps each assignment state to the fragment class that displays it.
 */
package app.resources;

public enum AssignmentState2 {
    Unassigned(HostUnassignedFragment.class),
    Assigned(AssignedFragment.class);

    private final Class<? extends BaseFragment> fragmentClass;

    private AssignmentState2(Class<? extends BaseFragment> clazz) {
        this.fragmentClass = clazz;
    }

    /**
     * Uses Class.newInstance, so each mapped fragment needs an accessible no-argument constructor,
     * or one of the declared exceptions is thrown.
     */
    public BaseFragment createFragment() throws IllegalAccessException, InstantiationException {
        return this.fragmentClass.newInstance();
    }
}
