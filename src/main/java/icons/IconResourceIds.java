/*
 * Maps five names to fixed int identifiers as compile-time constants that javac copies into the
 * code reading them.
 */
package icons;

public final class IconResourceIds {
    public static final int default_user_avatar = 2131689522;
    public static final int icon_group_select = 2131689620;
    public static final int icon_group_unselect = 2131689621;
    public static final int icon_title_bar_black_back = 2131689780;
    public static final int icon_title_bar_white_back = 2131689781;
}
