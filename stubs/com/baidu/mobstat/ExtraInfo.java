// Stand-in for Baidu Mobile Statistics, an analytics service: nothing is sent.
package com.baidu.mobstat;

import java.util.Arrays;

/** Ten extra-information slots, V1 to V10. */
public class ExtraInfo {
    private final String[] slots = new String[10];

    public void setV1(String value) { slots[0] = value; }

    public void setV2(String value) { slots[1] = value; }

    public void setV3(String value) { slots[2] = value; }

    public void setV4(String value) { slots[3] = value; }

    public void setV5(String value) { slots[4] = value; }

    public void setV6(String value) { slots[5] = value; }

    public void setV7(String value) { slots[6] = value; }

    public void setV8(String value) { slots[7] = value; }

    public void setV9(String value) { slots[8] = value; }

    public void setV10(String value) { slots[9] = value; }

    @Override
    public String toString() {
        return "ExtraInfo" + Arrays.toString(slots);
    }
}
