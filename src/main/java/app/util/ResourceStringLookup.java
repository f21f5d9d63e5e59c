/*
 * Looks up app string resources by name at runtime: the package name is taken from the app_name
 * resource id, and lookupString asks Resources for the id of a string-type entry with that name in
 * that package.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import javax.annotation.Nullable;

import ru.brinelio.R;

public class ResourceStringLookup {
    private final Resources resources;

    private final String packageName;

    public ResourceStringLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = resources.getResourcePackageName(R.string.app_name);
    }

    @Nullable
    public String lookupString(String key) {
        int resId = resources.getIdentifier(key, "string", packageName);
        if (resId == 0) {
            // No string resource with this name.
            return null;
        }
        return resources.getString(resId);
    }
}
