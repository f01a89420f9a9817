// Stand-in for the phone app's native plate-recognition library (liblpr.so).
// It is NOT the real recognizer: it finds blue, plate-shaped regions by colour
// and makes up a stable plate string from a hash of each region's pixels, so the
// same picture always reads the same plate. Parameters come from a small
// key=value "model" file (see src/main/assets/lpr/lpr.model).
#include <jni.h>
#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>
#include <algorithm>
#include <cmath>
#include <cstdint>
#include <cstdio>
#include <fstream>
#include <string>
#include <vector>

namespace {

struct Recognizer {
    double min_area = 400, min_aspect = 2.0, max_aspect = 6.0;
    int hue_min = 100, hue_max = 124, sat_min = 80, val_min = 60;
};

std::string trim(const std::string& s) {
    size_t b = s.find_first_not_of(" \t\r\n"), e = s.find_last_not_of(" \t\r\n");
    return b == std::string::npos ? "" : s.substr(b, e - b + 1);
}

// Reads key=value lines; unknown keys, bad values and '#' comments are ignored.
bool loadModel(const std::string& path, Recognizer& r) {
    std::ifstream in(path);
    if (!in) return false;
    std::string line;
    while (std::getline(in, line)) {
        line = trim(line.substr(0, line.find('#')));
        size_t eq = line.find('=');
        if (eq == std::string::npos) continue;
        std::string k = trim(line.substr(0, eq)), v = trim(line.substr(eq + 1));
        try {
            if (k == "min_area") r.min_area = std::stod(v);
            else if (k == "min_aspect") r.min_aspect = std::stod(v);
            else if (k == "max_aspect") r.max_aspect = std::stod(v);
            else if (k == "hue_min") r.hue_min = std::stoi(v);
            else if (k == "hue_max") r.hue_max = std::stoi(v);
            else if (k == "sat_min") r.sat_min = std::stoi(v);
            else if (k == "val_min") r.val_min = std::stoi(v);
        } catch (...) { /* keep the default */ }
    }
    return true;
}

const char* const kProvinces[] = {
    "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
    "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
const char kLetters[] = "ABCDEFGHJKLMNPQRSTUVWXYZ";                  // 24, no I/O
const char kAlnum[] = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ";          // 34, no I/O

// FNV-1a 64 over the region's bytes, row by row.
uint64_t hashRegion(const cv::Mat& roi) {
    uint64_t h = 1469598103934665603ULL;
    size_t rowBytes = roi.cols * roi.elemSize();
    for (int y = 0; y < roi.rows; ++y) {
        const uchar* p = roi.ptr<uchar>(y);
        for (size_t i = 0; i < rowBytes; ++i) { h ^= p[i]; h *= 1099511628211ULL; }
    }
    return h;
}

std::string plateFromHash(uint64_t h) {
    std::string s = kProvinces[h % 31]; h /= 31;
    s += kLetters[h % 24]; h /= 24;
    for (int i = 0; i < 5; ++i) { s += kAlnum[h % 34]; h /= 34; }
    return s;
}

std::string recognize(const cv::Mat& img, const Recognizer& r) {
    if (img.empty() || img.depth() != CV_8U || (img.channels() != 4 && img.channels() != 3)) return "";
    cv::Mat rgb, hsv, mask, closed;
    if (img.channels() == 4) cv::cvtColor(img, rgb, cv::COLOR_RGBA2RGB); else rgb = img;
    cv::cvtColor(rgb, hsv, cv::COLOR_RGB2HSV);
    cv::inRange(hsv, cv::Scalar(r.hue_min, r.sat_min, r.val_min), cv::Scalar(r.hue_max, 255, 255), mask);
    cv::morphologyEx(mask, closed, cv::MORPH_CLOSE, cv::getStructuringElement(cv::MORPH_RECT, cv::Size(5, 5)));
    std::vector<std::vector<cv::Point>> contours;
    cv::findContours(closed, contours, cv::RETR_EXTERNAL, cv::CHAIN_APPROX_SIMPLE);

    std::vector<cv::Rect> boxes;
    for (const auto& c : contours) {
        cv::Rect b = cv::boundingRect(c);
        double aspect = b.height > 0 ? double(b.width) / b.height : 0;
        if (b.area() >= r.min_area && aspect >= r.min_aspect && aspect <= r.max_aspect) boxes.push_back(b);
    }
    // Top-to-bottom, then left-to-right, so the output order is stable.
    std::sort(boxes.begin(), boxes.end(), [](const cv::Rect& a, const cv::Rect& b) {
        return a.y != b.y ? a.y < b.y : a.x < b.x;
    });

    std::string out;
    for (const cv::Rect& b : boxes) {
        double conf = double(cv::countNonZero(mask(b))) / b.area();
        long pct = std::lround(conf * 100);  // formatted by hand: no locale decimal comma
        char line[160];
        std::snprintf(line, sizeof line, ",%ld.%02ld,%d,%d,%d,%d", pct / 100, pct % 100,
                      b.x, b.y, b.x + b.width, b.y + b.height);
        if (!out.empty()) out += "\n";
        out += plateFromHash(hashRegion(img(b))) + line;
    }
    return out;
}

}  // namespace

extern "C" {

JNIEXPORT jlong JNICALL Java_com_dm_camera_util_PlateRecognition_InitPlateRecognizer(
    JNIEnv* env, jclass, jstring p1, jstring, jstring, jstring, jstring, jstring, jstring, jstring, jstring) {
    if (p1 == nullptr) return 0;
    const char* cpath = env->GetStringUTFChars(p1, nullptr);
    if (cpath == nullptr) return 0;
    std::string path(cpath);
    env->ReleaseStringUTFChars(p1, cpath);
    Recognizer* r = new Recognizer();
    if (!loadModel(path, *r)) { delete r; return 0; }
    return reinterpret_cast<jlong>(r);
}

JNIEXPORT void JNICALL Java_com_dm_camera_util_PlateRecognition_ReleasePlateRecognizer(JNIEnv*, jclass, jlong handle) {
    delete reinterpret_cast<Recognizer*>(handle);  // deleting null is a no-op
}

JNIEXPORT jstring JNICALL Java_com_dm_camera_util_PlateRecognition_SimpleRecognization(
    JNIEnv* env, jclass, jlong matAddr, jlong handle) {
    std::string result;
    if (handle != 0 && matAddr != 0) {
        try {
            result = recognize(*reinterpret_cast<cv::Mat*>(matAddr), *reinterpret_cast<Recognizer*>(handle));
        } catch (const cv::Exception&) {
            result.clear();  // a bad image reads as "no plate"
        }
    }
    return env->NewStringUTF(result.c_str());
}

}  // extern "C"
