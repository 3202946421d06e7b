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
                return new HudTheme(id, 0xFF3FD0FF, 0xD0102A3A, 0xB0081018, "⚙");
            case "poke":
                return new HudTheme(id, 0xFFFF5252, 0xD03A1010, 0xB0180808, "◉");
            case "hardcore":
                return new HudTheme(id, 0xFFE53935, 0xD02A0606, 0xB0120303, "☠");
            case "oneblock":
                return new HudTheme(id, 0xFFFFC94D, 0xD03A2E08, 0xB0181204, "▣");
            case "magic":
                return new HudTheme(id, 0xFFCE7CFF, 0xD02A1040, 0xB0120820, "✦");
            case "classic":
                return new HudTheme(id, 0xFF7ED67E, 0xD0103A18, 0xB008180A, "❖");
            case "atm":
                return new HudTheme(id, 0xFF9C7CFF, 0xD01A1040, 0xB00C0820, "✧");
            default:
                return new HudTheme("default", 0xFFF2C94C, 0xD0242424, 0xB0101014, "★");
        }
    }
}
