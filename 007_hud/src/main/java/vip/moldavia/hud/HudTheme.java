/*
 * Maps a theme id to a fixed palette of accent, header, background and divider colours plus a
 * header icon. of() builds a new instance on every call and falls back to the default palette for
 * a null or unknown id.
 */
package vip.moldavia.hud;

/**
 * Тема по «id». Цвета — ARGB. Незнакомый id → default.
 */
public final class HudTheme {

    public final String id;
    public final int accent;   // цвет шапки/акцента
    public final int bg;       // фон панели
    public final int head;     // фон шапки
    public final int line;     // тонкие разделители
    public final String icon;  // значок в шапке

    /**
     * Arguments come as accent, head, bg, which differs from the field order; each call in of()
     * follows this argument order.
     */
    private HudTheme(String id, int accent, int head, int bg, String icon) {
        this.id = id; this.accent = accent; this.head = head; this.bg = bg;
        // The divider colour keeps the accent's RGB and replaces its alpha with 0x60, that is 96
        // of 255.
        this.line = (accent & 0x00FFFFFF) | 0x60000000; // акцент, ~37% непрозрачности
        this.icon = icon;
    }

    public static HudTheme of(String id) {
        String s = id == null ? "default" : id;
        // Matching is exact and case-sensitive, so "Poke" lands in default.
        switch (s) {
            case "poke":
                return new HudTheme(s, 0xFFFF5252, 0xD03A1010, 0xB0180808, "◉");
            case "classic":
                return new HudTheme(s, 0xFF7ED67E, 0xD0103A18, 0xB008180A, "❖");
            case "magic":
                return new HudTheme(s, 0xFFCE7CFF, 0xD02A1040, 0xB0120820, "✦");
            case "atm":
                return new HudTheme(s, 0xFF9C7CFF, 0xD01A1040, 0xB00C0820, "✧");
            case "oneblock":
                return new HudTheme(s, 0xFFFFC94D, 0xD03A2E08, 0xB0181204, "▣");
            case "hardcore":
                return new HudTheme(s, 0xFFE53935, 0xD02A0606, 0xB0120303, "☠");
            case "hitech":
                return new HudTheme(s, 0xFF3FD0FF, 0xD0102A3A, 0xB0081018, "⚙");
            default:
                return new HudTheme("default", 0xFFF2C94C, 0xD0242424, 0xB0101014, "★");
        }
    }
}
