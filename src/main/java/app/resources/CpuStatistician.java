/*
 * Tracks per-core clock speed and busy share for the number of cores found under
 * /sys/devices/system/cpu, held in a lazily created singleton. updateFrequencies reads each core's
 * scaling_cur_freq into cpuFrequencies, and sampleUsages parses /proc/stat into two tick counters
 * per core, each holding its current and previous reading. Usage is derived from the change
 * between the last two samples, so it reflects a recent interval only after sampleUsages has run
 * at least twice. getFrequencies and getUsages read cached state and touch no files.
 */
package app.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CpuStatistician {
    private static CpuStatistician instance;

    /**
     * The core count is fixed at construction and sets the length of every returned array and the
     * number of cores read.
     */
    private final int cpuCount;
    private final SparseIntArray cpuFrequencies;
    private final SparseArray<CpuTickCounter> totalTicks;
    private final SparseArray<CpuTickCounter> idleTicks;

    private CpuStatistician() {
        cpuCount = countCpus();
        cpuFrequencies = new SparseIntArray(cpuCount);
        totalTicks = new SparseArray<>(cpuCount);
        idleTicks = new SparseArray<>(cpuCount);
    }

    /**
     * Counts listing entries that are "cpu" followed by digits: cpu0 to cpu3 alongside cpufreq and
     * cpuidle gives 4, since those two have no digit after "cpu". Falls back to 1 when the command
     * yields nothing or nothing matches.
     */
    private int countCpus() {
        int cpus = 1;


        List<String> output = HelperFunctions.execAndReadOutput("ls /sys/devices/system/cpu");
        if (output != null) {
            int count = 0;
            for (String x : output) {
                if (x.matches("cpu[0-9]+.*"))
                    count++;
            }
            if (count != 0)
                cpus = count;
        }
        return cpus;
    }

    public static CpuStatistician getInstance() {
        if (instance == null)
            instance = new CpuStatistician();
        return instance;
    }


    public int[] getFrequencies() {
        int[] result = new int[cpuCount];
        for (int i = 0; i < cpuCount; ++i) {
            // A core that has never been updated reads 0, the SparseIntArray default for a missing
            // key.
            result[i] = cpuFrequencies.get(i);
        }
        return result;
    }

    public float[] getUsages() {
        float[] result = new float[cpuCount];
        for (int i = 0; i < cpuCount; ++i) {
            result[i] = computeUsage(i);
        }
        return result;
    }

    public int[] updateFrequencies() {
        for (int i = 0; i < cpuCount; ++i)
            cpuFrequencies.put(i, readFrequency(i));
        return getFrequencies();
    }

    public float[] sampleUsages() {
        readCpuStats();
        return getUsages();
    }

    private float computeUsage(int core) {
        CpuTickCounter total = getCounter(totalTicks, core);
        CpuTickCounter idle = getCounter(idleTicks, core);


        // The total counter holds the busy ticks, so this is the busy delta over the
        // busy-plus-idle delta. For example, busy 1000 to 1300 and idle 5000 to 5700 gives
        // 300/1000 = 0.3. After a single sample the previous values are 0, so the ratio covers all
        // time since boot; with no samples at all it is 0/0. A positive numerator over a zero
        // denominator gives Infinity, which the clamp turns into 1.
        float usage =
                (float) (total.getCurrent() - total.getPrevious()) /
                        ((total.getCurrent() + idle.getCurrent()) - (total.getPrevious() + idle.getPrevious()));

        //possible NaN if the counters haven't been updated yet;
        //the result is clamped to the range 0..1
        if (Float.isNaN(usage) || usage < 0) usage = 0f;
        if (usage > 1) usage = 1f;

        return usage;
    }

    private void readCpuStats() {
        // With one core only the first line, the aggregate "cpu" line, is used, with runs of
        // spaces collapsed so split(" ") yields fields at fixed indexes. With more cores the
        // aggregate line is skipped and the next cpuCount lines are taken, stopping early if the
        // file runs short.
        List<String> list = HelperFunctions.readFileLinesLogged("/proc/stat");

        if (list != null && list.size()!=0) {

            ArrayList<String> lines = new ArrayList<>(cpuCount);
            if (cpuCount == 1) {
                lines.add(list.get(0).replaceAll(" +", " "));
            } else if (cpuCount > 1) {
                int size = list.size();
                for (int i = 0; i < cpuCount; ++i) {
                    int j = i + 1;
                    if (j > size - 1)
                        break;
                    //for multiple Cpus the average is the first line,
                    //so it should be omitted
                    lines.add(list.get(j));
                }
            }

            for (String line : lines) {
                // A line whose index cannot be parsed gives -1, and its samples are still stored
                // under key -1, which no getter reads.
                int core = parseCpuIndex(line);

                String[] chunks = line.split(" ");

                //8 chunks should look like this:
                /*
                cpuidentifier[index] uptime1 uptime2 uptime3 idletime uptime4 uptime5 uptime6
                */

                if (chunks.length >= 8 && chunks[0].startsWith("cpu")) {
                    // In /proc/stat field 4 is idle; fields 1-3 and 5-7 (user, nice, system,
                    // iowait, irq, softirq) are summed as busy, so iowait counts as busy. A
                    // non-numeric field throws NumberFormatException out of sampleUsages.
                    getCounter(idleTicks, core).addSample(Long.parseLong(chunks[4]));
                    getCounter(totalTicks, core).addSample(
                            Long.parseLong(chunks[1])
                                    + Long.parseLong(chunks[2])
                                    + Long.parseLong(chunks[3])
                                    + Long.parseLong(chunks[5])
                                    + Long.parseLong(chunks[6])
                                    + Long.parseLong(chunks[7])
                    );
                }
            }
        }
    }

    /**
     * For "cpu3 12 ..." the substring from index 3 up to the first space is "3", giving core 3.
     * The single-core form requires whitespace right after "cpu". A matching line with no space
     * makes substring throw, which is logged and returns -1, as do null and non-matching lines.
     */
    private int parseCpuIndex(String line) {
        int core = -1;

        //the "line" should look like:
        //"cpu[N] uptimedata"
        if (line != null) {
            //line for SMP overall average ("cpu  data")
            if (cpuCount == 1 && line.matches("cpu\\s+.*")) {
                core = 0;

            } else if (cpuCount > 1 && line.matches("cpu[0-9]+.*")) {
                try {
                    core = Integer.parseInt(line.substring(3, line.indexOf(' ')));
                } catch (IndexOutOfBoundsException iobe) {
                    Log2.error("CpuStatistician","IndexOutOfBoundsException: "+iobe.getMessage());
                } catch (NumberFormatException nfe) {
                    Log2.error("CpuStatistician","NumberFormatException: "+nfe.getMessage());
                }
            }
        }
        return core;
    }

    private int readFrequency(int core) {
        //the value read from scaling_cur_freq is divided by 1000
        String coreInfo = String.format(Locale.US, "/sys/devices/system/cpu/cpu%d/cpufreq/scaling_cur_freq", core);
        int freqValue = -1;
        List<String> lines = HelperFunctions.readFileLinesOrEmpty(coreInfo);
        if (!lines.isEmpty()) {
            int parsed;
            try {
                parsed = Integer.parseInt(lines.get(0));
            } catch (NumberFormatException nfe) {
                Log2.error("CpuStatistician", "NumberFormatException in findCpuFrequency(): " + nfe.getMessage());
                parsed = -1;
            }
            freqValue = parsed / 1000;
        }
        return freqValue;
    }

    private CpuTickCounter getCounter(SparseArray<CpuTickCounter> array, int core) {
        // Creates and stores a counter on a core's first use; a spare CpuTickCounter is allocated
        // on every call, and put re-stores the existing one.
        CpuTickCounter counter = array.get(core, new CpuTickCounter());
        array.put(core, counter);
        return counter;
    }
}
