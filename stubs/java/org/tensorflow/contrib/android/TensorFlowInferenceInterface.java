package org.tensorflow.contrib.android;

import android.content.res.AssetManager;
import android.graphics.Color;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for TensorFlow Mobile's TensorFlowInferenceInterface (org.tensorflow:tensorflow-android
 * has no native library for this host, and no model ships): feed, run and fetch, where run works
 * out the style-transfer graph's output itself. Each output pixel is the "style_num"-weighted sum
 * of the styles' looks of the fed "input" pixel: style s keeps a third of the pixel's colour and
 * tints its brightness with the style's own hue. Values stay in 0..1, as after the graph's Sigmoid.
 */
public class TensorFlowInferenceInterface {
    private final Map<String, float[]> fed = new HashMap<>();
    private final Map<String, float[]> results = new HashMap<>();

    /**
     * The assets and model are ignored here. The real class loads its graph from them.
     */
    public TensorFlowInferenceInterface(AssetManager assets, String model) {
    }

    /**
     * The dims are ignored here.
     */
    public void feed(String name, float[] values, long... dims) {
        fed.put(name, values.clone());
    }

    public void run(String[] outputNames) {
        float[] in = fed.get("input"), weights = fed.get("style_num");
        float[] out = new float[in.length];
        for (int s = 0; s < weights.length; s++) {
            int hue = Color.HSVToColor(new float[]{s * 360f / weights.length, 0.8f, 1f});
            float[] tint = {Color.red(hue) / 255f, Color.green(hue) / 255f, Color.blue(hue) / 255f};
            for (int i = 0; i < in.length; i += 3) {
                float light = 0.299f * in[i] + 0.587f * in[i + 1] + 0.114f * in[i + 2];
                for (int k = 0; k < 3; k++) {
                    out[i + k] += weights[s] * (in[i + k] / 3 + light * tint[k] * 2 / 3);
                }
            }
        }
        for (String name : outputNames) {
            results.put(name, out);
        }
    }

    public void fetch(String name, FloatBuffer buffer) {
        buffer.put(results.get(name));
    }
}
