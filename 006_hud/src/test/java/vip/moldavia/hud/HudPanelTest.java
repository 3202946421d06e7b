package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HudPanelTest {
    final List<String> drawn = new ArrayList<>();
    final HudPanel.Canvas canvas = new HudPanel.Canvas() {
        public int width(String s) {
            return s.length() * 6;
        }

        public int lineHeight() {
            return 9;
        }

        public void text(String s, int x, int y, int argb) {
            drawn.add(s + "@" + x + "," + y);
        }

        public void rect(int x1, int y1, int x2, int y2, int argb) {
            drawn.add("rect " + x1 + "," + y1 + "," + x2 + "," + y2 + " " + Integer.toHexString(argb));
        }
    };

    @Test
    void panelSitsAtTheRightEdgeAndWrapsTheTip() {
        HudData d = new HudData();
        d.theme = "nope";
        d.tip = "one two three four five six";
        int h = HudPanel.draw(canvas, d, null, 400, 100);
        assertEquals("rect 268,4,396," + (4 + h) + " " + Integer.toHexString(HudTheme.of("default").bg), drawn.get(0));
        assertEquals(List.of("one two three four@273,80", "five six@273,91"),
                drawn.subList(drawn.size() - 2, drawn.size()));
        assertEquals("default", HudTheme.of(null).id);
    }
}
