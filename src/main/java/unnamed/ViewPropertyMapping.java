/*
 * Static pass-throughs to Android graphics, tracing and view-inspector APIs. They build a
 * ComposeShader from a BlendMode, read ordinals of five BlendMode constants, and register text
 * auto-size and tint property names on a PropertyMapper. Others turn off force-dark on a view and
 * set a trace counter. Each mapping method returns the integer property id the mapper assigns,
 * which an inspection companion later uses when reading property values.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.os.Trace;
import android.view.View;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyMapping {
    public static ComposeShader createComposeShader(Shader shader, Shader shader2, BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }

    /**
     * The ordinal comes from the platform enum's declaration order on the running device, so it is
     * not a constant fixed here; the other ordinal helpers work the same way.
     */
    public static int dstAtopOrdinal() {
        int ordinal;
        BlendMode blendMode = BlendMode.DST_ATOP;
        ordinal = blendMode.ordinal();
        return ordinal;
    }

    public static int dstOutOrdinal() {
        int ordinal;
        BlendMode blendMode = BlendMode.DST_OUT;
        ordinal = blendMode.ordinal();
        return ordinal;
    }

    /**
     * PropertyMapper.mapInt takes a property name and an attribute id, so the int passed here is
     * the attribute id registered under that name, not a text size. The same holds for every
     * mapping method below.
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int autoSizeMaxTextSize) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", autoSizeMaxTextSize);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int autoSizeMinTextSize) {
        return propertyMapper.mapInt("autoSizeMinTextSize", autoSizeMinTextSize);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int autoSizeStepGranularity) {
        return propertyMapper.mapInt("autoSizeStepGranularity", autoSizeStepGranularity);
    }

    /**
     * mapIntEnum also takes intConverter, which maps the property's int value to a display string.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int autoSizeTextType, IntFunction intConverter) {
        return propertyMapper.mapIntEnum("autoSizeTextType", autoSizeTextType, intConverter);
    }

    /**
     * mapObject registers the name against the given attribute id and returns the assigned
     * property id; calling the same method twice registers the name twice.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int backgroundTint) {
        return propertyMapper.mapObject("backgroundTint", backgroundTint);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int backgroundTintMode) {
        return propertyMapper.mapObject("backgroundTintMode", backgroundTintMode);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int buttonTint) {
        return propertyMapper.mapObject("buttonTint", buttonTint);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int buttonTintMode) {
        return propertyMapper.mapObject("buttonTintMode", buttonTintMode);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int checkMarkTint) {
        return propertyMapper.mapObject("checkMarkTint", checkMarkTint);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int checkMarkTintMode) {
        return propertyMapper.mapObject("checkMarkTintMode", checkMarkTintMode);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int drawableTint) {
        return propertyMapper.mapObject("drawableTint", drawableTint);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int drawableTintMode) {
        return propertyMapper.mapObject("drawableTintMode", drawableTintMode);
    }

    public static int mapTint(PropertyMapper propertyMapper, int tint) {
        return propertyMapper.mapObject("tint", tint);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int tintMode) {
        return propertyMapper.mapObject("tintMode", tintMode);
    }

    public static int plusOrdinal() {
        int ordinal;
        BlendMode blendMode = BlendMode.PLUS;
        ordinal = blendMode.ordinal();
        return ordinal;
    }

    /**
     * Always passes false, whatever the view's current setting.
     */
    public static void setForceDarkAllowed(View view) {
        view.setForceDarkAllowed(false);
    }

    public static int srcAtopOrdinal() {
        int ordinal;
        BlendMode blendMode = BlendMode.SRC_ATOP;
        ordinal = blendMode.ordinal();
        return ordinal;
    }

    /**
     * The arguments are swapped relative to Trace.setCounter: the value comes first here, and the
     * name first in the platform call.
     */
    public static void setTraceCounter(long counterValue, String counterName) {
        Trace.setCounter(counterName, counterValue);
    }

    public static int xorOrdinal() {
        int ordinal;
        BlendMode blendMode = BlendMode.XOR;
        ordinal = blendMode.ordinal();
        return ordinal;
    }
}
