package vip.moldavia.hud;

/**
 * Понятная, не растягивающаяся панель. Рисуется через минимальный
 * {@link Canvas} — в игре это обёртка над Gui/FontRenderer.
 * Размеры считаем сами.
 */
public final class HudPanel {

    private HudPanel() {}

    // нейтральные цвета
    private static final int WHITE = 0xFFFFFFFF;
    private static final int GRAY = 0xFFB4B4B4;
    private static final int DIM = 0xFF8C8C8C;

    /** TPS: зелёный >=19, жёлтый 15–19, красный <15. */
    private static int tpsColor(double tps) {
        // Negative TPS means the server sent none. Thresholds are inclusive, so exactly 19.0 is
        // green and 15.0 yellow.
        if (tps < 0) return GRAY;
        if (tps >= 19) return 0xFF7ED67E;
        if (tps >= 15) return 0xFFFFC94D;
        return 0xFFFF6B6B;
    }

    private static final int PAD = 5;

    /** Локальные данные, которых нет в сервис-строке (мы знаем сами). */
    public static final class Local {
        public int fps = -1;
        public int ping = -1;
        public boolean hasPos;
        public int x, y, z;
    }

    /**
     * Widths and heights are in the same pixel units as the coordinates given to text and rect.
     */
    public interface Canvas {
        int width(String s);
        int lineHeight();
        void text(String s, int x, int y, int argb);
        void rect(int x, int y, int x2, int y2, int argb);
    }

    /**
     * Рисует панель у правого края экрана. Возвращает её высоту.
     *
     * @param win ширина экрана (scaled), h высота
     */
    public static int draw(Canvas cv, HudData d, Local local, int win, int h) {
        HudTheme th = HudTheme.of(d.theme);
        int lh = cv.lineHeight() + 2;            // межстрочный
        String title = th.icon + " " + d.server.toUpperCase();

        // список строк «подпись: значение»
        java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
        // A max of 0 or less drops the " / max" part.
        rows.add(new String[]{"Онлайн", d.online + (d.max > 0 ? " / " + d.max : "")});
        if (d.tps >= 0) rows.add(new String[]{"TPS", String.format("%.1f", d.tps)});
        if (d.bal >= 0) rows.add(new String[]{"Баланс", d.bal + " ✦"});
        rows.add(new String[]{"В игре", HudData.fmtMinutes(d.playMinutes)});
        rows.add(new String[]{"Сессия", HudData.fmtSeconds(d.session)});
        rows.add(new String[]{"Убийств", d.kills + " · мобов " + d.mobKills});
        rows.add(new String[]{"Смертей", String.valueOf(d.deaths)});

        // локальная строка (свои данные) — отделяется тонкой линией
        java.util.List<String[]> localRows = new java.util.ArrayList<String[]>();
        if (local != null && local.hasPos)
            localRows.add(new String[]{"XYZ", local.x + " " + local.y + " " + local.z});
        // Joins whichever of FPS and ping is known, e.g. "60 fps · 35 мс"; with neither, the row
        // is left out.
        if (local != null && (local.fps >= 0 || local.ping >= 0)) {
            String net = (local.fps >= 0 ? local.fps + " fps" : "")
                    + (local.fps >= 0 && local.ping >= 0 ? " · " : "")
                    + (local.ping >= 0 ? local.ping + " мс" : "");
            localRows.add(new String[]{"Сеть", net});
        }

        // ширина: под самую длинную подпись+значение, но не у́же минимума
        int contentW = Math.max(cv.width(title), cv.width(d.sub)) + PAD * 2;
        // Each row needs PAD on both outer sides plus a two-PAD gap. A label of 30 and a value of
        // 40 give 30+10+40+10 = 90, and the 120 floor then applies.
        for (String[] r : rows) contentW = Math.max(contentW, cv.width(r[0]) + PAD * 2 + cv.width(r[1]) + PAD * 2);
        for (String[] r : localRows) contentW = Math.max(contentW, cv.width(r[0]) + PAD * 2 + cv.width(r[1]) + PAD * 2);
        int pw = Math.max(contentW, 120);

        // перенос подсказки под ширину панели
        java.util.List<String> tipLines = wrap(cv, d.tip, pw - PAD * 2);

        // With lineHeight 9, lh is 11, and a header with sub is 11 + 9 + 4 = 24.
        int headH = lh + (d.sub.isEmpty() ? 0 : lh - 2) + 4;          // заголовок
        int bodyH = rows.size() * lh;
        int localH = localRows.isEmpty() ? 0 : 3 + localRows.size() * lh;
        int tipH = tipLines.isEmpty() ? 0 : 3 + tipLines.size() * lh;
        // Each 3 matches a "ty += 3" below (1 px line plus 2 px gap). Change both together, or the
        // rows overrun the background.
        int totalH = headH + 3 + bodyH + localH + tipH + 3;

        int x = win - pw - 4;
        // With h 240 and totalH 150, centered y is 45 but minY is 86, so the panel ends 4 px above
        // the bottom. minY never exceeds 100.
        int y = h / 2 - totalH / 2;          // по центру экрана
        // но не выше нижней границы (не больше 100 и не меньше 4)
        int minY = Math.min(100, Math.max(4, h - totalH - 4));
        if (y < minY) y = minY;

        // фон целиком
        cv.rect(x, y, x + pw, y + totalH, th.bg);
        // шапка отдельной подложкой
        cv.rect(x, y, x + pw, y + headH, th.head);
        // акцентная полоса слева
        cv.rect(x, y, x + 2, y + totalH, th.accent);

        // заголовок
        cv.text(title, x + PAD, y + PAD - 2, th.accent);
        if (!d.sub.isEmpty()) cv.text(d.sub, x + PAD, y + PAD - 2 + lh - 1, GRAY);

        int ty = y + headH + 3;
        // основные строки: подпись слева, значение справа по краю
        for (String[] r : rows) {
            cv.text(r[0], x + PAD, ty, GRAY);
            // Colour is chosen by the label text, so renaming "TPS" in the row list loses the TPS
            // colouring.
            int vc = "TPS".equals(r[0]) ? tpsColor(d.tps) : WHITE;
            // Values are right-aligned to the inner padding edge.
            cv.text(r[1], x + pw - PAD - cv.width(r[1]), ty, vc);
            ty += lh;
        }
        // локальная строка (свои FPS/пинг/позиция)
        if (!localRows.isEmpty()) {
            cv.rect(x + PAD, ty, x + pw - PAD, ty + 1, th.line);
            ty += 3;
            for (String[] r : localRows) {
                cv.text(r[0], x + PAD, ty, DIM);
                cv.text(r[1], x + pw - PAD - cv.width(r[1]), ty, GRAY);
                ty += lh;
            }
        }
        // подсказка — строки цветом акцента
        if (!tipLines.isEmpty()) {
            cv.rect(x + PAD, ty, x + pw - PAD, ty + 1, th.line);
            ty += 3;
            for (String line : tipLines) {
                cv.text(line, x + PAD, ty, th.accent);
                ty += lh;
            }
        }
        return totalH;
    }

    /** Перенос текста по словам под ширину. */
    private static java.util.List<String> wrap(Canvas cv, String text, int maxWidth) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        // A blank tip yields no lines, which removes the tip section and its separator from
        // totalH.
        if (text == null || text.trim().isEmpty()) return out;
        StringBuilder line = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            String test = line.length() == 0 ? word : line + " " + word;
            // The length check puts a word wider than maxWidth on a line of its own instead of
            // dropping it. Such a line can be wider than the panel.
            if (cv.width(test) > maxWidth && line.length() > 0) {
                out.add(line.toString());
                line.setLength(0);
                line.append(word);
            } else {
                line.setLength(0);
                line.append(test);
            }
        }
        if (line.length() > 0) out.add(line.toString());
        return out;
    }
}
