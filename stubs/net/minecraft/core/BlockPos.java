// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_5484_(Direction dir, int n) { return new BlockPos(x + dir.dx * n, y + dir.dy * n, z + dir.dz * n); }
    public BlockPos m_6630_(int n) { return m_5484_(Direction.UP, n); }
    public BlockPos m_6625_(int n) { return m_6630_(-n); }
    public BlockPos m_7495_() { return m_6625_(1); }
    /**
     * Prints x,y,z, unlike Minecraft's BlockPos, which names each field.
     */
    @Override public String toString() { return x + "," + y + "," + z; }
}
