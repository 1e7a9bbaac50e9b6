package app.resources;

/**
 * Field ids for process change lists; started, altered and stopped each keep a fixed byte key.
 */
public enum ProcessChangeFields implements ByteValued {
    startedProcesses(1),
    alteredProcesses(2),
    stoppedProcesses(3);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ProcessChangeFields(int id) {
        _id = (byte) id;
    }

    /**
     * returns the id value
     *
     * @return Id
     */
    @Override
    public final byte getValue() {
        return _id;
    }
}
