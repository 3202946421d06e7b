package vip.moldavia.hud;

/**
 * Палитра HUD под режим сервера. Сервер присылает theme-id в снимке данных;
 * HUD тонирует шапку/фон/акценты цветом режима. Цвета ARGB.
 */
public final class HudTheme {

    public final String id;
    /** Цвет текста заголовка и акцентной полоски. */
    public final int accent;
    /** Тонированная подложка шапки. */
    public final int head;
    /** Фон панели. */
    public final int bg;
    /** Линия-разделитель (полупрозрачный accent). */
    public final int line;
    /** Иконка режима для шапки. */
    public final String icon;

    private HudTheme(String id, int accent, int head, int bg, String icon) {
        this.id = id;
        this.accent = accent;
        this.head = head;
        this.bg = bg;
        // Keeps the accent RGB and replaces its alpha with 0x60 (96 of 255).
        this.line = (accent & 0x00FFFFFF) | 0x60000000;
        this.icon = icon;
    }

    /**
     * Null or unknown ids fall back to the default theme, whose id is always "default". A new
     * instance is built on every call, which means once per drawn frame.
     */
    public static HudTheme of(String id) {
        if (id == null) id = "default";
        switch (id) {
            case "hitech":
                // The colours are ARGB values written as signed ints.
                return new HudTheme(id, -12594945, -804246982, -1341648872, "⚙");
            case "poke":
                return new HudTheme(id, -44462, -801501168, -1340602360, "◉");
            case "hardcore":
                return new HudTheme(id, -1754827, -802552314, -1340996861, "☠");
            case "oneblock":
                return new HudTheme(id, -14003, -801493496, -1340599804, "▣");
            case "magic":
                return new HudTheme(id, -3244801, -802549696, -1340995552, "✦");
            case "classic":
                return new HudTheme(id, -8464770, -804242920, -1341646838, "❖");
            case "atm":
                return new HudTheme(id, -6521601, -803598272, -1341388768, "✧");
            default:
                return new HudTheme("default", -865972, -802937820, -1341124588, "★");
        }
    }
}
