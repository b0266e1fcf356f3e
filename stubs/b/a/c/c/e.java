// Stand-in for the AndEngine game engine, written for this project: the scene.
package b.a.c.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e extends b.a.c.a_2 {
    private final a_2 background = new a_2();
    private final List<d> touchAreas = new CopyOnWriteArrayList<>();
    private boolean touchAreaBinding;

    public e() {
        super(0, 0);
    }

    /** The background. */
    public a_2 q() {
        return background;
    }

    /** Attaches a child. */
    public void b(b.a.c.b_2 pEntity) {
        attachChild(pEntity);
    }

    /** Registers a touch area. */
    public void a(d pTouchArea) {
        touchAreas.add(pTouchArea);
    }

    public void a(b.a.b.b.d pHandler) {
        registerUpdateHandler(pHandler);
    }

    public void b(b.a.b.b.d pHandler) {
        unregisterUpdateHandler(pHandler);
    }

    /** The touch-area binding flag. */
    public void a(boolean pBinding) {
        // Only stored; AndEngine keeps sending the rest of a gesture to the bound area.
        touchAreaBinding = pBinding;
    }

    /** Hands the touch to the last registered area whose bounds hold it; true when handled. */
    public boolean onSceneTouchEvent(b.a.e.b.b_2 pEvent) {
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            d area = touchAreas.get(i);
            b.a.c.b_2 entity = (b.a.c.b_2) area;
            if (area.contains(pEvent.getX(), pEvent.getY())
                    && area.a(pEvent, pEvent.getX() - entity.getX(), pEvent.getY() - entity.getY())) {
                return true;
            }
        }
        return false;
    }
}
