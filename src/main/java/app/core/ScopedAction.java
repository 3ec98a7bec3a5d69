/*
 * A no-argument action bound to a PlayerViewModel. Variant 0 calls performPrimary on the view
 * model's player manager and then passes the primary icon to block; every other variant does the
 * same with performSecondary and the secondary icon. It always returns Unit.
 */
package app.core;

public final class ScopedAction implements NullaryFunction {
    public final int variant;
    public final PlayerViewModel holder;
    public final UnaryFunction block;

    public ScopedAction(PlayerViewModel playerViewModel, UnaryFunction block, int variant) {
        this.variant = variant;
        this.holder = playerViewModel;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    PlayerManager.performPrimary(this.holder.playerManager);
                    androidx.compose.ui.graphics.vector.ImageVector icon = PrimaryIcons.icon();
                    this.block.invoke(icon);
                    break;
                }
            // Every non-zero variant, including negative ones, takes this secondary path.
            default:
                {
                    PlayerManager.performSecondary(this.holder.playerManager);
                    androidx.compose.ui.graphics.vector.ImageVector icon = SecondaryIcons.icon();
                    this.block.invoke(icon);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
