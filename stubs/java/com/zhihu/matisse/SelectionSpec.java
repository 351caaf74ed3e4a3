/* Stand-in for Matisse (com.zhihu.matisse): the settings of the current pick (one pick at a time). */
package com.zhihu.matisse;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec current = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public boolean countable;
    public int themeId;
    public boolean capture;
    public int maxSelectable = 1;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean showSingleMediaType;
    public ImageEngine imageEngine;
    public final List<Filter> filters = new ArrayList<>();

    public static SelectionSpec getInstance() {
        return current;
    }

    static SelectionSpec getCleanInstance() {
        // This stub makes a new object for each pick, where Matisse resets one shared instance, so
        // a spec fetched before keeps the old settings here.
        current = new SelectionSpec();
        return current;
    }
}
