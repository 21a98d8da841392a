/*
 * Keeps one DocumentParser as host and passes it this object for all three listener roles
 * inherited from CallbackHolder.
 */
package app.ui4;

import handler.DataReader;
import handler.Renderer;

import impl.DefaultDataReader;

import parser.DocumentParser;

/**
 * 功能控制器
 * <p>
 * 构造时把自身注册到 host 的三个回调入口，并把功能开关转发给 host。
 */
public class FeatureController extends CallbackHolder {
    protected Renderer renderer = null;
    private int lastWidth = -1, lastHeight = -1;
    private int lastFlags = -1;
    private boolean dirty = false;
    private Marker leftPane = new Marker();
    private Marker rightPane = new Marker();
    private DataReader reader = new DefaultDataReader();
    DocumentParser host;

    /**
     * host must not be null; this object is handed to it before any subclass constructor body
     * runs.
     */
    public FeatureController(DocumentParser host) {
        this.host = host;
        host.setContentListener(this);
        host.setDeclarationListener(this);
        host.setErrorListener(this);
    }

    private static final class Marker {
        public Marker() {
        }
    }

    public void applyFeature(String name, boolean enabled)  {
        // Changes no field here; the flag only reaches host.
        host.setFeature(name, enabled);
    }
}
