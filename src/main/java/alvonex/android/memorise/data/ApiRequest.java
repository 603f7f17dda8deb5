package alvonex.android.memorise.data;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one Retrofit call off the main thread and reports its outcome on the main thread. Status 1
 * is a success; -1 reports ApiHelper.ERROR_INVALID_ACCESS; 0 reports the server's message; a
 * network error reports its own text.
 */
public class ApiRequest<T extends ApiResponse> {
    private final Observable<T> call;

    public ApiRequest(Observable<T> call){
        this.call = call;
    }

    public void enqueue(Callback<T> callback){
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getStatus() == ApiResponse.STATUS_SUCCESS){
                        callback.onSuccess(response);
                    }else if(response.getStatus() == ApiResponse.STATUS_AUTH_ERROR){
                        callback.onFailure(ApiHelper.ERROR_INVALID_ACCESS);
                    }else{
                        callback.onFailure(response.getMessage());
                    }
                }, error -> callback.onFailure(error.getMessage() != null ? error.getMessage() : error.toString()));
    }

    public interface Callback<T> {
        void onSuccess(T response);
        void onFailure(String message);
    }
}
