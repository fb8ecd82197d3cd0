import java.util.Vector;

/** What the objects on the map share: the effects attached to them. */
public abstract class GameObject {
    /** Attached effects (Effect); layer 0 is drawn under the object, 1 over it. */
    protected final Vector effects = new Vector();

    /** Steps the attached effects of a layer and drops the played-out ones; state 0 drops them all. */
    public void setAnimation(byte layer, int state) {
        // Walked from the end so removing elements keeps the remaining indexes valid.
        for (int i = effects.size() - 1; i >= 0; i--) {
            Effect effect = (Effect) effects.elementAt(i);
            // With state 0 the check short-circuits, so effects are dropped without being stepped
            // first.
            if (effect.layer == layer && (state == 0 || !effect.step())) {
                effects.removeElementAt(i);
            }
        }
    }

    public void paintBody(Renderer g, int x, int y, int dy) {
        // dy shifts where the effects are drawn without moving the object's own point.
        paintLayer(g, 0, x, y + dy);
    }

    public void paintOverlay(Renderer g, int x, int y, int dy) {
        paintLayer(g, 1, x, y + dy);
    }

    private void paintLayer(Renderer g, int layer, int x, int y) {
        for (int i = 0; i < effects.size(); i++) {
            Effect effect = (Effect) effects.elementAt(i);
            if (effect.layer == layer) {
                effect.paint(g, x, y);
            }
        }
    }
}
