/*
 * Boolean callbacks that save an effect toggle to the default MMKV store. There are two shared
 * instances: kind 0 writes GIFT_EFFECT_TOGGLE and kind 1 writes VEHICLE_EFFECT_TOGGLE.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EffectToggleHandler extends Lambda implements Function1 {
    public static final EffectToggleHandler giftToggle = new EffectToggleHandler(0);
    public static final EffectToggleHandler vehicleToggle = new EffectToggleHandler(1);
    public final int kind;

    @Override
    public final Object invoke(Object bool) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                boolean booleanValue = (Boolean) bool;
                MMKV mmkv = MMKV.defaultMMKV();
                // If the default store is unavailable, the value is dropped without an error and
                // Unit is still returned.
                if (mmkv != null) {
                    mmkv.encode("VEHICLE_EFFECT_TOGGLE", booleanValue);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        boolean booleanValue2 = (Boolean) bool;
        MMKV mmkv2 = MMKV.defaultMMKV();
        if (mmkv2 != null) {
            mmkv2.encode("GIFT_EFFECT_TOGGLE", booleanValue2);
        }
        return Unit.INSTANCE;
    }

    public EffectToggleHandler(int i) {
        // The arity of 1 matches the single Boolean argument of Function1.
        super(1);
        this.kind = i;
    }
}
