/*
 * Static wrappers around Android framework calls: property registration on a view-inspector
 * PropertyMapper, RenderNode creation and sizing, WindowInsets.Builder creation, the
 * NotificationManager delegate and three ShortcutInfo.Builder setters. Each method makes exactly
 * one framework call and adds no checks of its own. Callers must therefore reach these methods
 * only on platform versions that provide these classes and methods.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class FrameworkApiHelpers {
    /**
     * Each map method registers one property name with a type and returns the int id the mapper
     * assigns. Later reads of the property refer to that id, so the name and type used here must
     * agree with how the value is read.
     */
    public static int mapThumbTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTintMode", attributeId);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("track", attributeId);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTint", attributeId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTintMode", attributeId);
    }

    /**
     * This method, mapMaxWidth, mapTextOff and mapTextOn use a fixed framework attribute; the
     * other map methods take the attribute id from the caller.
     */
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTint", attributeId);
    }

    /**
     * The boolean returned by setPosition is dropped, so callers cannot tell whether the bounds
     * changed.
     */
    public static void setRenderNodeBounds(RenderNode renderNode, int width, int height) {
        // The node sits at the origin. For example, 200 and
        // 80 give bounds (0, 0, 200, 80).
        renderNode.setPosition(0, 0, width, height);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The string is only the node's name; sizing is left to setRenderNodeBounds.
     */
    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * Passing null removes any delegate set earlier, such as the one set by
     * setGoogleNotificationDelegate.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    /**
     * Names a fixed package as the notification delegate; clearNotificationDelegate undoes it.
     */
    public static void setGoogleNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    /**
     * The array goes to the builder as given; no copy or null check happens here.
     */
    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArray) {
        builder.setPersons(personArray);
    }
}
