/*
 * Turns a response body into the subclass's type T after checking the envelope's code, and shows a
 * toast for any failure.
 */
package com.landanix.xiangtong.widget;

import android.widget.Toast;

import com.google.gson.Gson;
import com.landanix.xiangtong.model.BaseResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body into the subclass's type argument. An envelope whose code is not 1 fails with an
 * IllegalStateException carrying the server's msg, which onError shows.
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        String json = response.body().string();
        Gson gson = new Gson();
        // The body is parsed twice: first as a raw BaseResponse to read code and msg, then into T.
        BaseResponse<?> envelope = gson.fromJson(json, BaseResponse.class);
        if (envelope.getCode() != 1) {
            throw new IllegalStateException(envelope.getMsg());
        }
        // Reads T from the immediate generic superclass, so the instance must be a subclass that
        // names T, as in new JsonCallBack<X>() {}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return gson.fromJson(json, type);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // An IllegalStateException, such as the one the code check throws, shows its message; any
        // other error shows the fixed text.
        String text = response.getException() instanceof IllegalStateException
                ? response.getException().getMessage() : "网络连接失败，请稍后重试";
        Toast.makeText(OkGo.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
