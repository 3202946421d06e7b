package vip.moldavia.hud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Снимок данных HUD, полученный от сервера.
 *
 * Сервер присылает маркированное сообщение в чат:
 *     [MVHUD] {"s":"...","tps":19.9,"p":{...}}
 * Такое сообщение отменяется в перехватчике чата, а данные из него идут
 * в оверлей. Снимок считается актуальным, пока с обновления прошло меньше TTL.
 */
public final class HudData {

    public static final String MARK = "[MVHUD]";
    private static final long TTL = 15000;

    // мир / выживание
    public String server = "";
    public String sub = "";
    public String theme = "default";
    public int online = 0;
    public int max = 0;
    public double tps = -1;
    public String tip = "";

    // личное
    public long bal = -1;
    public long playMinutes = 0;
    public long kills = 0;
    public long mobKills = 0;
    public long deaths = 0;
    public long session = 0;

    /** Видимость оверлея (переключается хоткеем). */
    public boolean visible = true;

    private long updatedAt = 0;

    /** Данные актуальны? (сервер недавно что-то присылал) */
    public boolean valid() {
        // updatedAt stays 0 until the first successful parse. After that the snapshot counts as
        // current for TTL ms (15 s) after each update.
        return updatedAt > 0 && System.currentTimeMillis() - updatedAt < TTL;
    }

    /**
     * Кормит данные из текста входящего чат-сообщения. Возвращает true, если
     * сообщение помечено [MVHUD] и его нужно отменить (скрыть от игрока).
     */
    public boolean feedChat(String plain) {
        if (plain == null) return false;
        String s = plain.trim();
        if (!s.startsWith(MARK)) return false;
        try {
            parse(s.substring(MARK.length()).trim());
        } catch (RuntimeException ignored) {
            // битый payload не роняет игру
        }
        // Returns true even when parsing failed, so a marked message is always hidden. Fields
        // assigned before the failure keep their new values, and updatedAt is not refreshed.
        return true;
    }

    private void parse(String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        server = str(o, "s", server);
        sub = str(o, "u", sub);
        theme = str(o, "t", theme);
        online = (int) num(o, "o", online);
        max = (int) num(o, "m", max);
        // tps and tip reset to -1 and "" when absent, while s, u, t, o and m keep their previous
        // values. Without "p", all personal fields stay unchanged.
        tps = num(o, "tps", -1);
        tip = str(o, "tip", "");
        if (o.has("p") && o.get("p").isJsonObject()) {
            JsonObject p = o.getAsJsonObject("p");
            // A missing bal becomes -1, which hides the balance row in HudPanel.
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
        // getAsString on an object or array throws. feedChat catches it.
        return (e == null || e.isJsonNull()) ? def : e.getAsString();
    }

    private static double num(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        return (e == null || e.isJsonNull()) ? def : e.getAsDouble();
    }

    /** Форматирует минуты в «2 ч 15 мин» / «1 д 4 ч». */
    public static String fmtMinutes(long m) {
        if (m < 60) return m + " мин";
        long h = m / 60;
        // For example, 135 gives "2 ч 15 мин" and 2880 (48 h) gives "2 д 0 ч". The day form drops
        // the minutes.
        if (h < 48) return h + " ч " + (m % 60) + " мин";
        return (h / 24) + " д " + (h % 24) + " ч";
    }

    /** Форматирует секунды сессии как «12:04» / «1:05:33». */
    public static String fmtSeconds(long s) {
        // For example, 3754 gives "1:02:34" and 724 gives "12:04".
        long h = s / 3600;
        long mi = (s % 3600) / 60;
        long se = s % 60;
        return h > 0
                ? String.format("%d:%02d:%02d", h, mi, se)
                : String.format("%02d:%02d", mi, se);
    }
}
