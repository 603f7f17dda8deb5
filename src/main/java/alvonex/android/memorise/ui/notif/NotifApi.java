/*
 * Declares the JSON shapes for fetching the user's message thread: a request carrying the auth
 * value, and a response whose data holds the message list under "msgs" plus an avatar number. Gson
 * fills the fields by their SerializedName keys. Each Message carries a time value, its text and
 * sender and receiver ids.
 */
package alvonex.android.memorise.ui.notif;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class NotifApi
{
    public static final String ENDPOINT = "user/messages.php";

    /**
     * Message text that NotifMemoriseHolder replaces with the localized welcome string instead of
     * showing it as is.
     */
    public static final String MESSAGE_WELCOME = "::1::";

    public static class Request
    {
        @SerializedName("auth") String auth;

        public Request(String auth)
        {
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse {
        /**
         * Left null by Gson if the "data" key is absent.
         */
        @SerializedName("data") Data data;

        public Data getData()
        {
            return data;
        }
    }

    public static class Data
    {
        @SerializedName("msgs") List<Message> messages;
        /**
         * Stays 0 if the key is missing, which matches none of the cases in NotifMeHolder's avatar
         * switch.
         */
        @SerializedName("avatar") int avatar;

        public List<Message> getMessages()
        {
            return messages;
        }

        public int getAvatar()
        {
            return avatar;
        }
    }

    public static class Message
    {
        /**
         * Passed to TimeAgo.get to show how long ago the message was sent.
         */
        @SerializedName("epoch") private long epoch;
        @SerializedName("msg") private String message;
        /**
         * NotifActivity's adapter treats a value of 1 as a message from the app side.
         */
        @SerializedName("sender_fk") private long sender;
        @SerializedName("receiver_fk") private long receiver;

        public String getMessage()
        {
            return message;
        }

        public long getEpoch()
        {
            return epoch;
        }

        public long getSender()
        {
            return sender;
        }

        public long getReceiver()
        {
            return receiver;
        }
    }
}
