/*
 * Lays out and paints the HUD panel through the Canvas bridge, so the layout logic needs only text
 * measuring, text drawing and rectangle filling. draw first builds label/value rows from the
 * HudData snapshot and the optional Local client values. It then measures everything to fix the
 * width, wraps the tip to that width and sums the height. Finally it anchors the panel to the
 * right edge and paints the background, header, rows and tip in that order, returning the height.
 * wrap is the only helper, used for the tip.
 */
package vip.moldavia.hud;

import java.util.ArrayList;
import java.util.List;

/**
 * Отрисовка панели через тонкий мост Canvas — без прямой привязки к
 * GuiGraphics/Minecraft.
 */
public final class HudPanel {

    /** Мост «что умеет рисовать». */
    public interface Canvas {
        /**
         * Pixel width of the text; it drives both the panel width and the right alignment of every
         * value.
         */
        int width(String text);

        int lineHeight();

        void text(String text, int x, int y, int argb);

        void rect(int x1, int y1, int x2, int y2, int argb);
    }

    private static final int PAD = 5;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int GRAY = 0xFFB4B4B4;
    private static final int DIM = 0xFF8C8C8C;

    private HudPanel() {}

    /** Локальные данные клиента, слагаемые к серверным. */
    public static final class Local {
        /**
         * hasPos gates the XYZ row because 0 is a valid coordinate, while fps and ping use -1 to
         * mean absent.
         */
        public int x, y, z;
        public int fps = -1;
        public int ping = -1;
        public boolean hasPos;
    }

    /**
     * A negative TPS (HudData keeps -1 when the server omits it) is shown gray; for example 19.9
     * is green, 17.0 yellow and 12.0 red.
     */
    private static int tpsColor(double tps) {
        if (tps < 0) return GRAY;
        if (tps >= 19) return 0xFF7ED67E;
        if (tps >= 15) return 0xFFFFC94D;
        return 0xFFFF6B6B;
    }

    /**
     * Рисует панель у правого края экрана: шапка с иконкой и названием,
     * строки серверных данных, локальные данные клиента и перенесённая подсказка.
     * Возвращает высоту отрисованной панели.
     */
    public static int draw(Canvas c, HudData d, Local l, int screenW, int screenH) {
        HudTheme t = HudTheme.of(d.theme);
        // Row pitch is two pixels taller than the font line; every vertical step below uses it.
        int lh = c.lineHeight() + 2;

        // --- содержимое ---
        String title = t.icon + " " + d.server.toUpperCase();
        List<String[]> rows = new ArrayList<>(); // [key, value]
        rows.add(new String[]{"Онлайн", d.online + (d.max > 0 ? " / " + d.max : "")});
        // TPS and balance rows appear only for non-negative values, so the row count and the
        // height vary per snapshot.
        if (d.tps >= 0) rows.add(new String[]{"TPS", String.format("%.1f", d.tps)});
        if (d.bal >= 0) rows.add(new String[]{"Баланс", d.bal + " ✦"});
        rows.add(new String[]{"В игре", HudData.fmtMinutes(d.playMinutes)});
        rows.add(new String[]{"Сессия", HudData.fmtSeconds(d.session)});
        rows.add(new String[]{"Убийств", d.kills + " · мобов " + d.mobKills});
        rows.add(new String[]{"Смертей", String.valueOf(d.deaths)});

        List<String[]> local = new ArrayList<>();
        if (l != null && l.hasPos) local.add(new String[]{"XYZ", l.x + " " + l.y + " " + l.z});
        if (l != null && (l.fps >= 0 || l.ping >= 0)) {
            // With fps 60 and ping 45 this yields "60 fps · 45 мс"; with only fps known it yields
            // "60 fps", and the separator appears only when both are present.
            String v = (l.fps >= 0 ? l.fps + " fps" : "") + (l.fps >= 0 && l.ping >= 0 ? " · " : "")
                    + (l.ping >= 0 ? l.ping + " мс" : "");
            local.add(new String[]{"Сеть", v});
        }

        // --- ширина ---
        int w = Math.max(c.width(title), c.width(d.sub)) + PAD * 2;
        // Each row reserves PAD*2 around its label and PAD*2 around its value, which leaves a gap
        // of at least PAD*2 between the two columns.
        for (String[] r : rows) w = Math.max(w, c.width(r[0]) + PAD * 2 + c.width(r[1]) + PAD * 2);
        for (String[] r : local) w = Math.max(w, c.width(r[0]) + PAD * 2 + c.width(r[1]) + PAD * 2);
        w = Math.max(w, 120);

        // подсказка — перенос по словам
        List<String> tipLines = wrap(c, d.tip, w - PAD * 2);

        // Header height is one line for the title, plus lh - 2 for the subtitle when present, plus
        // 4 px.
        int headH = lh + (d.sub.isEmpty() ? 0 : lh - 2) + 4;
        // Each optional section adds a 3 px gap that matches the y += 3 steps in the painting
        // code, so the two must change together.
        int h = headH + 3 + rows.size() * lh
                + (local.isEmpty() ? 0 : 3 + local.size() * lh)
                + (tipLines.isEmpty() ? 0 : 3 + tipLines.size() * lh)
                + 3;

        int left = screenW - w - 4;
        // По вертикали — по центру экрана, но не выше minTop (не больше 100px
        // от верха; если панель не влезает, минимум сдвигается вверх).
        int top = screenH / 2 - h / 2;
        // Example: screenH 240, h 150 gives a centered top of 45, minTop = min(100, max(4, 86)) =
        // 86, so the panel drops to 86.
        int minTop = Math.min(100, Math.max(4, screenH - h - 4));
        if (top < minTop) top = minTop;

        // фон + тонированная шапка + акцентная полоска слева
        c.rect(left, top, left + w, top + h, t.bg);
        // Painted after the background and before the accent strip, so the strip covers the
        // header's left edge too.
        c.rect(left, top, left + w, top + headH, t.head);
        c.rect(left, top, left + 2, top + h, t.accent);

        // --- текст ---
        int y = top + 3;
        c.text(title, left + PAD, y, t.accent);
        if (!d.sub.isEmpty()) c.text(d.sub, left + PAD, y + lh - 1, GRAY);
        y = top + headH + 3;

        for (String[] r : rows) {
            c.text(r[0], left + PAD, y, GRAY);
            int col = "TPS".equals(r[0]) ? tpsColor(d.tps) : WHITE;
            // Values are right-aligned at PAD from the panel edge; only the TPS value takes a
            // status color.
            c.text(r[1], left + w - PAD - c.width(r[1]), y, col);
            y += lh;
        }

        if (!local.isEmpty()) {
            // A 1 px separator is followed by a 3 px step, matching the 3 px counted in h.
            c.rect(left + PAD, y, left + w - PAD, y + 1, t.line);
            y += 3;
            for (String[] r : local) {
                c.text(r[0], left + PAD, y, DIM);
                c.text(r[1], left + w - PAD - c.width(r[1]), y, GRAY);
                y += lh;
            }
        }

        if (!tipLines.isEmpty()) {
            c.rect(left + PAD, y, left + w - PAD, y + 1, t.line);
            y += 3;
            for (String s : tipLines) {
                c.text(s, left + PAD, y, t.accent);
                y += lh;
            }
        }

        return h;
    }

    /** Перенос строки по словам под заданную ширину. */
    private static List<String> wrap(Canvas c, String text, int maxW) {
        List<String> out = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return out;
        StringBuilder line = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            String probe = line.length() == 0 ? word : line + " " + word;
            // A break happens only when the line already holds text, so a single word wider than
            // maxW stays on its own line and may overflow.
            if (c.width(probe) > maxW && line.length() > 0) {
                out.add(line.toString());
                line.setLength(0);
                line.append(word);
            } else {
                line.setLength(0);
                line.append(probe);
            }
        }
        // Flushes the last partial line, which the loop never adds.
        if (line.length() > 0) out.add(line.toString());
        return out;
    }
}
