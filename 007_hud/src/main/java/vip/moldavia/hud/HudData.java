/*
 * Holds HUD state decoded from chat lines that carry the [MVHUD] marker followed by a JSON object.
 * feedChat finds the marker and passes the rest to parse, which overwrites fields and stamps
 * updatedAt. valid() then treats the data as current for TTL milliseconds, and the static
 * formatters turn minute and second counts into short strings.
 */
package vip.moldavia.hud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Состояние HUD, накопленное из строк чата [MVHUD] {json}.
 * Экран рисует последние полученные значения.
 */
public final class HudData {

    public static final String MARK = "[MVHUD]";
    /**
     * After 15000 ms without a complete parse, valid() turns false, so the panel disappears once
     * marked lines stop arriving.
     */
    private static final long TTL = 15_000; // данные считаем свежими 15 с

    // секция
    public String server = "";
    public String sub = "";      // тип/карта
    public String theme = "default";

    // мир
    public int online, max;
    public double tps = -1;
    public String tip = "";

    // игрок
    public long bal = -1;
    public long playMinutes, kills, mobKills, deaths, session;

    public boolean visible = true;   // тумблер (хоткей)
    private long updatedAt = 0;

    public boolean valid() { return updatedAt > 0 && System.currentTimeMillis() - updatedAt < TTL; }

    /** Разбирает строку чата; true если была наша — вызывающий её СКРОЕТ. */
    public boolean feedChat(String clean) {
        if (clean == null) return false;
        int i = clean.indexOf(MARK);
        if (i < 0) return false;
        try {
            String json = clean.substring(i + MARK.length()).trim();
            parse(json);
        } catch (RuntimeException ignore) {
            // битый пакет — не роняем чат, просто не обновляем
        }
        // Returns true even when parsing failed, so a malformed marked line is still hidden.
        // Fields assigned before the failure keep their new values, but updatedAt does not move.
        return true;
    }

    private void parse(String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        // Missing or null s, u, t, o and m keep their previous values, while tps and tip reset to
        // -1 and empty on every packet that omits them.
        server = str(o, "s", server);
        sub = str(o, "u", sub);
        theme = str(o, "t", theme);
        online = (int) num(o, "o", online);
        max = (int) num(o, "m", max);
        tps = num(o, "tps", -1);
        tip = str(o, "tip", "");
        // Without a p object the player fields keep their last values; with one, each missing key
        // inside resets to its default (bal -1, the rest 0).
        if (o.has("p") && o.get("p").isJsonObject()) {
            JsonObject p = o.getAsJsonObject("p");
            bal = (long) num(p, "bal", -1);
            playMinutes = (long) num(p, "pt", 0);
            kills = (long) num(p, "k", 0);
            mobKills = (long) num(p, "mk", 0);
            deaths = (long) num(p, "d", 0);
            session = (long) num(p, "ses", 0);
        }
        updatedAt = System.currentTimeMillis();
    }

    private static String str(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static double num(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    /** "3 ч 12 мин" */
    public static String fmtMinutes(long m) {
        // Example: 192 gives "3 ч 12 мин"; 3000 gives h = 50, which is 48 or more, so "2 д 2 ч".
        if (m < 60) return m + " мин";
        long h = m / 60;
        if (h < 48) return h + " ч " + (m % 60) + " мин";
        return (h / 24) + " д " + (h % 24) + " ч";
    }

    /** "01:23:45" (для сессии). */
    public static String fmtSeconds(long s) {
        // Example: 5025 gives h = 1, m = 23, sec = 45, so "1:23:45". Below one hour only
        // zero-padded minutes and seconds are printed.
        long h = s / 3600, m = (s % 3600) / 60, sec = s % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, sec) : String.format("%02d:%02d", m, sec);
    }
}
