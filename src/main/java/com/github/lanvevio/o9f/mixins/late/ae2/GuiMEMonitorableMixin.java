/*
 * Adds the O9f toggle button to AE2's ME terminal screens once their initGui has finished. The
 * button sits in a column 18 pixels left of the GUI's left edge and is stacked 20 pixels below the
 * lowest existing button in that column.
 */
package com.github.lanvevio.o9f.mixins.late.ae2;

import appeng.client.gui.implementations.GuiMEMonitorable;

import com.github.lanvevio.o9f.compat.ae2.O9fToggleButton;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiMEMonitorable.class)
public abstract class GuiMEMonitorableMixin extends GuiContainer {
    @SuppressWarnings("ConstantConditions")
    private GuiMEMonitorableMixin() {
        super(null);
    }

    @Inject(method = "initGui", at = @At("TAIL"))
    private void o9f$addButton(CallbackInfo ci) {
        int x = field_147003_i - 18;
        // The start value is the GUI top minus 12, so that with no other button in the column, y +
        // 20 places the new button 8 pixels below the top. Any button at the same x that sits
        // lower moves y down to its position.
        int y = field_147009_r + 8 - 20;
        for (Object o : field_146292_n) {
            GuiButton b = (GuiButton) o;
            if (b.field_146128_h == x && b.field_146129_i > y) y = b.field_146129_i;
        }
        field_146292_n.add(new O9fToggleButton(x, y + 20));
    }
}
