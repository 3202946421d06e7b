package example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.fml.FmlLoader;

/**
 * Forge 1.12.2's or 1.7.10's part (examples/forge-1.7.10 builds this same source), and no more:
 * loads the mod and sends it the init event, then each program argument arrives as an incoming
 * chat line, a HUD frame is rendered, H is pressed and a frame is rendered again.
 */
public final class LegacyForgeExample {
    public static void main(String[] args) throws Exception {
        FmlLoader.load();
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_70165_t = 12.5;
        mc.field_71439_g.field_70163_u = 64;
        mc.field_71439_g.field_70161_v = -29.5;
        mc.field_71439_g.field_71174_a.addPlayer("Player", mc.field_71439_g.func_110124_au(), 42);
        for (String line : args) {
            boolean hidden = MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(ITextComponent.of(line)));
            System.out.println((hidden ? "hidden: " : "shown: ") + line);
        }
        System.out.println("frame: " + mc.render().size() + " drawn");
        mc.pressKey(35);
        System.out.println("H pressed; frame: " + mc.render().size() + " drawn");
    }
}
