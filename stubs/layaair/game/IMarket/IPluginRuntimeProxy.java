// Stand-in for the LayaAir engine's runtime proxy interface; the engine calls no member of it here.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
