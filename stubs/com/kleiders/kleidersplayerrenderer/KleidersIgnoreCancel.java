// Stand-in for the Kleiders player renderer's marker of its own renderers, whose renders the
// procedures leave alone.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
