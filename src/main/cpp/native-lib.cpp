// On-device object removal for RemovalActivity: fills the masked pixels of a photo from their
// surroundings with OpenCV's inpainting. Pixels go through the Bitmap's Java methods (getPixels /
// createBitmap), so the same code works on a device and under Robolectric.
#include <jni.h>
#include <vector>
#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>
#include <opencv2/photo.hpp>

namespace {

struct Pixels {
    int width = 0;
    int height = 0;
    std::vector<jint> argb;
};

Pixels readPixels(JNIEnv *env, jobject bitmap) {
    jclass bitmapClass = env->GetObjectClass(bitmap);
    Pixels pixels;
    pixels.width = env->CallIntMethod(bitmap, env->GetMethodID(bitmapClass, "getWidth", "()I"));
    pixels.height = env->CallIntMethod(bitmap, env->GetMethodID(bitmapClass, "getHeight", "()I"));
    jintArray array = env->NewIntArray(pixels.width * pixels.height);
    env->CallVoidMethod(bitmap, env->GetMethodID(bitmapClass, "getPixels", "([IIIIIII)V"),
                        array, 0, pixels.width, 0, 0, pixels.width, pixels.height);
    pixels.argb.resize(static_cast<size_t>(pixels.width) * pixels.height);
    env->GetIntArrayRegion(array, 0, static_cast<jsize>(pixels.argb.size()), pixels.argb.data());
    env->DeleteLocalRef(array);
    return pixels;
}

// A mask pixel marks the region to remove when it is painted: not transparent and green-dominant,
// as the brush strokes are drawn.
bool isMasked(jint argb) {
    int a = (argb >> 24) & 0xff, r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
    return a > 0 && g > r && g > b;
}

}  // namespace

extern "C" JNIEXPORT jobject JNICALL
Java_com_tortenia_removalfree_activities_RemovalActivity_contentAwareFillWithCropBitmap(
        JNIEnv *env, jobject /* this */, jobject origin, jobject mask) {
    Pixels image = readPixels(env, origin);
    Pixels painted = readPixels(env, mask);

    cv::Mat bgr(image.height, image.width, CV_8UC3);
    for (int y = 0; y < image.height; y++) {
        for (int x = 0; x < image.width; x++) {
            jint argb = image.argb[static_cast<size_t>(y) * image.width + x];
            bgr.at<cv::Vec3b>(y, x) = cv::Vec3b(argb & 0xff, (argb >> 8) & 0xff, (argb >> 16) & 0xff);
        }
    }
    cv::Mat maskMat(painted.height, painted.width, CV_8UC1);
    for (int y = 0; y < painted.height; y++) {
        for (int x = 0; x < painted.width; x++) {
            maskMat.at<uchar>(y, x) = isMasked(painted.argb[static_cast<size_t>(y) * painted.width + x]) ? 255 : 0;
        }
    }
    if (maskMat.size() != bgr.size()) {
        cv::resize(maskMat, maskMat, bgr.size(), 0, 0, cv::INTER_NEAREST);
    }

    cv::Mat filled;
    cv::inpaint(bgr, maskMat, filled, 5, cv::INPAINT_TELEA);

    std::vector<jint> out(image.argb.size());
    for (int y = 0; y < image.height; y++) {
        for (int x = 0; x < image.width; x++) {
            size_t i = static_cast<size_t>(y) * image.width + x;
            const cv::Vec3b &p = filled.at<cv::Vec3b>(y, x);
            out[i] = static_cast<jint>((image.argb[i] & 0xff000000u) | (p[2] << 16) | (p[1] << 8) | p[0]);
        }
    }
    jintArray colors = env->NewIntArray(static_cast<jsize>(out.size()));
    env->SetIntArrayRegion(colors, 0, static_cast<jsize>(out.size()), out.data());

    jclass bitmapClass = env->FindClass("android/graphics/Bitmap");
    jclass configClass = env->FindClass("android/graphics/Bitmap$Config");
    jobject argb8888 = env->GetStaticObjectField(configClass,
            env->GetStaticFieldID(configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jmethodID createBitmap = env->GetStaticMethodID(bitmapClass, "createBitmap",
            "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    jobject result = env->CallStaticObjectMethod(bitmapClass, createBitmap, colors, image.width, image.height, argb8888);
    env->DeleteLocalRef(colors);
    return result;
}
