package app.core.main;

import top.dating.Hotgirls.R;

/**
 * Ids of the views that the screens look up, as aapt makes them.
 */
public final class ViewIds {
    public static final int etAge = R.id.etAge;
    public static final int etWitchLookingFor = R.id.etWitchLookingFor;
    public static final int etAgeLookingFor = R.id.etAgeLookingFor;
    public static final int wView = R.id.wView;
}
