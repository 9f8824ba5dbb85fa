// Stands in for a device's equalizer where Robolectric's ShadowEqualizer has none of its own: a
// band level range of -1500..1500 mB, the five bands' centre frequencies, two presets ("Rock",
// "Jazz") and usePreset setting their band levels. Name it in @Config(shadows = DeviceEqualizer.class).
package com.Zenletor.host;

import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    public static final String[] PRESETS = {"Rock", "Jazz"};
    public static final short[][] LEVELS = {{500, 300, -100, 300, 500}, {400, 200, -200, 200, 500}};
    static final int[] FREQUENCIES = {60000, 230000, 910000, 3600000, 14000000};

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer key) {
        ByteBuffer k = key.duplicate().order(ByteOrder.nativeOrder());
        int param = k.getInt(0), arg = k.limit() >= 8 ? k.getInt(4) : -1;
        ByteBuffer v;
        switch (param) {
            case Equalizer.PARAM_GET_NUM_OF_PRESETS: v = buffer(2).putShort(0, (short) PRESETS.length); break;
            case Equalizer.PARAM_LEVEL_RANGE: v = buffer(4).putShort(0, (short) -1500).putShort(2, (short) 1500); break;
            case Equalizer.PARAM_CENTER_FREQ: v = buffer(4).putInt(0, FREQUENCIES[arg]); break;
            case Equalizer.PARAM_BAND_LEVEL: v = buffer(2); break;
            case Equalizer.PARAM_GET_PRESET_NAME:
                byte[] name = PRESETS[arg].getBytes(StandardCharsets.ISO_8859_1);
                v = buffer(name.length + 1).put(name).put((byte) 0).rewind();
                break;
            default: return super.getDefaultParameter(key);
        }
        return Optional.of(v);
    }

    @Override
    @Implementation
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        ByteBuffer p = ByteBuffer.wrap(param).order(ByteOrder.nativeOrder());
        // Choosing a preset here also writes that preset's five fixed band levels from LEVELS as
        // separate band-level parameters before storing the preset itself; the value is a row
        // index, 0 giving Rock and 1 Jazz.
        if (psize == 4 && p.getInt(0) == Equalizer.PARAM_CURRENT_PRESET) {
            short[] levels = LEVELS[ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort(0)];
            for (int band = 0; band < levels.length; band++) {
                super.native_setParameter(8, buffer(8).putInt(0, Equalizer.PARAM_BAND_LEVEL).putInt(4, band).array(),
                        2, buffer(2).putShort(0, levels[band]).array());
            }
        }
        return super.native_setParameter(psize, param, vsize, value);
    }
}
