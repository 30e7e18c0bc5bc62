/*
 * Stand-in for the servers the app talks to and that can't be had here: the school portal, the
 * POS server, the chat notifier and the file host. One HTTP server on 127.0.0.1 answers all of
 * their routes from a JSON data file, filters each list by the keys the app sends and keeps what
 * the app sends (leave requests, homework completions, votes, orders, messages).
 *
 * Start: java stubserver.StubServer [data file, default stubs/data.json] [port, default 8080],
 * then run the app with -Dmaverick.server=http://127.0.0.1:<port>.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    private static final int LATENCY_MS = 20;
    private final HttpServer http;
    private JSONObject data;

    public StubServer(JSONObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : "stubs/data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StubServer server = new StubServer(read(file), port);
        System.out.println("Serving " + file + " at " + server.url());
    }

    public static JSONObject read(String file) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    /** The address to give the app as -Dmaverick.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves other data from now on. */
    public synchronized void load(JSONObject data) {
        this.data = data;
    }

    public synchronized JSONArray table(String name) {
        JSONArray rows = data.optJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            put(data, name, rows);
        }
        return rows;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        try {
            // A network takes this long at least; screens that clear a list just after starting
            // the request that fills it rely on that.
            Thread.sleep(LATENCY_MS);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            p.putAll(params(body));
            String path = ex.getRequestURI().getPath();
            String answer;
            synchronized (this) {
                answer = path.startsWith("/HomeWork/") ? file(path.substring("/HomeWork/".length())) : route(path, ex.getRequestMethod(), p);
            }
            if (answer == null) {
                status = 404;
                answer = "Not found";
            }
            out = answer.getBytes(StandardCharsets.ISO_8859_1);
        } catch (JSONException | InterruptedException e) {
            status = 500;
            out = e.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String route(String path, String method, Map<String, String> p) throws JSONException {
        switch (path) {
            case "/androidapp/StudentLogin.aspx":
                // the password comes in a form body, never in the address
                return portal(method.equals("POST") ? login(p) : new JSONArray());
            case "/androidapp/SemesterandExam.aspx":
                return "Exam".equals(p.get("Type")) ? portal(rows("examTypes", p, "AccYear=AcademicYear")) : portal(rows("semesters", p));
            case "/AndroidApp/AcademicYear.aspx":
                return portal(rows("academicYears", p));
            case "/AndroidApp/ExamType.aspx":
            case "/androidapp/ExamType.aspx":
                return portal(rows("examTypes", p));
            case "/androidapp/ExamScheduleDetails.aspx":
                return portal(rows("examDates", p, "ExamName=MP23ExamList"));
            case "/androidapp/StudentAttendanceParticular.aspx":
                return portal(rows("attendanceCounts", p));
            case "/androidapp/StudentLeaveDetails.aspx":
                return portal(rows("attendanceDays", p));
            case "/AndroidApp/StudentMarkListDetails.aspx":
                return portal(rows("marks", p));
            case "/androidapp/StudentHomeWorkList.aspx":
                return portal(rows("homework", p));
            case "/androidapp/InsertCompletedHomeWork.aspx":
                return portal(completeHomework(p));
            case "/androidapp/StudentLeaveType.aspx":
                return portal(rows("leaveTypes", p));
            case "/androidapp/StudentLeaveRequestListIn.aspx":
                return portal(rows("leaveRequests", p));
            case "/androidapp/StudentLeaveRequest.aspx":
                return portal(insertLeave(p));
            case "/androidapp/StudentTimeTable.aspx":
                return portal(rows("timetable", p));
            case "/androidapp/TimeTableBreakDetails.aspx":
                return portal(rows("breaks", p));
            case "/androidapp/TopicalTestMarks.aspx":
                return portal(rows("topicalTests", p));
            case "/androidapp/StudentAttitudeReport.aspx":
                return portal(rows("attitude", p));
            case "/notification/SendMessageForGMIS":
                table("messages").put(new JSONObject(p));
                return "{\"result\":\"sent\"}";
            case "/api/ActivePoll":
                return activePoll(p.get("UserId"));
            case "/api/PollInsert/PollInsert":
                return vote(p);
            case "/api/PollHistory":
                return new JSONObject().put("Data", pollHistory(p.get("UserId"))).toString();
            case "/api/LoadMenuItems":
                return new JSONObject().put("Data", rows("subcategory".equals(p.get("type")) ? "subcategories" : "menuItems", p)).toString();
            case "/Eguest/NewParentLogin.aspx":
            case "/eguest/NewParentLogin.aspx":
                return new JSONObject().put("result", rows("loadoption".equals(p.get("type")) ? "pollOptions" : "optionItems", p)).toString();
            case "/api/LoadAllStudentOrders":
                return method.equals("POST") ? placeOrder(p) : new JSONObject().put("Data", rows("orders", p)).toString();
            case "/api/LoadKotItems":
                return new JSONObject().put("Data", rows("kotItems", p)).toString();
            case "/api/TransactionDetails":
                if ("Balance".equals(p.get("type"))) {
                    return answer(false, "", money(balance(p.get("StudentId"))), new JSONObject());
                }
                return new JSONObject().put("Data", rows("transactions", p)).toString();
            default:
                return null;
        }
    }

    /** The portal's answer: the rows, or a null Table when there are none. */
    private static String portal(JSONArray rows) throws JSONException {
        return new JSONObject().put("Table", rows.length() == 0 ? JSONObject.NULL : rows).toString();
    }

    private static String answer(boolean error, String message, Object result, Object payload) throws JSONException {
        return new JSONObject().put("iserror", error).put("message", message).put("result", result).put("Data", payload).toString();
    }

    /**
     * The rows of a table that match every parameter sent, by the column of the same name or of
     * the name a rename ("param=column") gives. A row without that column matches any value.
     */
    private JSONArray rows(String name, Map<String, String> p, String... renames) throws JSONException {
        Map<String, String> columns = new LinkedHashMap<>();
        for (String r : renames) {
            columns.put(r.substring(0, r.indexOf('=')), r.substring(r.indexOf('=') + 1));
        }
        JSONArray all = table(name), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, String> e : p.entrySet()) {
                String column = columns.containsKey(e.getKey()) ? columns.get(e.getKey()) : e.getKey();
                if (!column.isEmpty() && row.has(column) && !row.getString(column).equals(e.getValue())) {
                    match = false;
                }
            }
            if (match) {
                out.put(row);
            }
        }
        return out;
    }

    private JSONObject first(String name, String column, String value) throws JSONException {
        JSONArray all = table(name);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(column).equals(value)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONArray login(Map<String, String> p) throws JSONException {
        if (!p.containsKey("UserName") || !p.containsKey("Password")) {
            return new JSONArray();
        }
        JSONArray found = rows("students", p, "Password=UPassword", "DeviceType=");
        String device = p.get("DeviceID");
        if (found.length() == 1 && device != null && !device.isEmpty() && !device.equals("null")) {
            put(found.getJSONObject(0), "DeviceId", device);
        }
        return found;
    }

    private JSONArray completeHomework(Map<String, String> p) throws JSONException {
        JSONArray all = table("homework");
        boolean done = false;
        for (int i = 0; i < all.length(); i++) {
            JSONObject hw = all.getJSONObject(i);
            if (hw.getString("TP22Key").equals(p.get("Homework")) && hw.optString("MP12Key", p.get("Student")).equals(p.get("Student"))) {
                put(hw, "FeedBack", p.get("Feedback"));
                done = true;
            }
        }
        return new JSONArray().put(new JSONObject().put("iserror", done ? "false" : "true"));
    }

    private JSONArray insertLeave(Map<String, String> p) throws JSONException {
        JSONObject type = first("leaveTypes", "MP61Key", p.get("MP61LeaveType"));
        if (type == null || p.get("MP12STUDENT") == null || p.get("MP12STUDENT").isEmpty()) {
            return new JSONArray().put(new JSONObject().put("iserror", "true"));
        }
        table("leaveRequests").put(new JSONObject()
                .put("StudentKey", p.get("MP12STUDENT")).put("CourseKey", p.get("MP04COURSE"))
                .put("BranchKey", p.get("MP03BRANCH")).put("GraduateLevelkey", p.get("MP22GraduateLevel"))
                .put("LeaveFrom", p.get("LeaveFrom")).put("LeaveTo", p.get("LeaveTo")).put("Reason", p.get("Reason"))
                .put("LeaveType", type.getString("LeaveType")).put("Days", p.get("Days"))
                .put("ApprovedStatus", p.get("ApprovedStatus")));
        return new JSONArray().put(new JSONObject().put("iserror", "false"));
    }

    private JSONObject currentPoll() throws JSONException {
        JSONArray polls = table("polls");
        return polls.length() == 0 ? null : polls.getJSONObject(polls.length() - 1);
    }

    private JSONObject voteOf(String user, String week) throws JSONException {
        JSONArray votes = table("votes");
        for (int i = 0; i < votes.length(); i++) {
            JSONObject v = votes.getJSONObject(i);
            if (v.getString("UserId").equals(user) && v.getString("WeekNo").equals(week)) {
                return v;
            }
        }
        return null;
    }

    private String activePoll(String user) throws JSONException {
        JSONObject poll = currentPoll();
        if (poll == null) {
            return answer(true, "No active poll", "", new JSONObject());
        }
        String names;
        if (voteOf(user, poll.getString("week_no")) != null) {
            names = "Voted";
        } else {
            StringBuilder sb = new StringBuilder();
            JSONArray options = table("pollOptions");
            for (int i = 0; i < options.length(); i++) {
                sb.append(i == 0 ? "" : ",").append(options.getJSONObject(i).getString("option_name"));
            }
            names = sb.toString();
        }
        return answer(false, "", new JSONObject().put("week_no", poll.getString("week_no"))
                .put("from_date", poll.getString("from_date")).put("to_date", poll.getString("to_date"))
                .put("option_names", names), new JSONObject());
    }

    private String vote(Map<String, String> p) throws JSONException {
        JSONObject poll = currentPoll();
        if (poll == null || !poll.getString("week_no").equals(p.get("WeekNo")) || first("pollOptions", "option_id", p.get("OptionId")) == null) {
            return answer(true, "No such poll or option", "", new JSONArray());
        }
        if (voteOf(p.get("UserId"), p.get("WeekNo")) != null) {
            return answer(true, "Already voted", "", new JSONArray());
        }
        JSONObject v = new JSONObject().put("UserId", p.get("UserId")).put("WeekNo", p.get("WeekNo")).put("OptionId", p.get("OptionId"));
        table("votes").put(v);
        return answer(false, "Voted", "", new JSONArray().put(v));
    }

    private JSONArray pollHistory(String user) throws JSONException {
        JSONArray out = new JSONArray(), votes = table("votes"), options = table("pollOptions");
        for (int i = 0; i < votes.length(); i++) {
            JSONObject v = votes.getJSONObject(i);
            JSONObject poll = first("polls", "week_no", v.getString("WeekNo"));
            if (!v.getString("UserId").equals(user) || poll == null) {
                continue;
            }
            int[] counts = new int[2];
            for (int j = 0; j < votes.length(); j++) {
                JSONObject w = votes.getJSONObject(j);
                for (int k = 0; k < 2 && k < options.length(); k++) {
                    if (w.getString("WeekNo").equals(v.getString("WeekNo")) && w.getString("OptionId").equals(options.getJSONObject(k).getString("option_id"))) {
                        counts[k]++;
                    }
                }
            }
            JSONObject chosen = first("pollOptions", "option_id", v.getString("OptionId"));
            out.put(new JSONObject().put("OptionName", chosen == null ? JSONObject.NULL : chosen.getString("option_name"))
                    .put("WeekNo", v.getString("WeekNo")).put("FromDate", poll.getString("from_date")).put("ToDate", poll.getString("to_date"))
                    .put("CountA", String.valueOf(counts[0])).put("CountB", String.valueOf(counts[1]))
                    .put("AdminOptionId", poll.isNull("AdminOptionId") ? JSONObject.NULL : poll.get("AdminOptionId"))
                    .put("AdminOptionName", poll.isNull("AdminOptionName") ? JSONObject.NULL : poll.get("AdminOptionName")));
        }
        return out;
    }

    private double balance(String studentKey) throws JSONException {
        double sum = 0;
        JSONArray all = table("transactions");
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i);
            if (t.getString("StudentId").equals(studentKey)) {
                sum += ("Credit".equals(t.getString("CrDr")) ? 1 : -1) * Double.parseDouble(t.getString("Amount"));
            }
        }
        return sum;
    }

    /** An order paid from the wallet: "itemid~qty~amount~^" per line, amount being the line total. */
    private String placeOrder(Map<String, String> p) throws JSONException {
        JSONObject student = first("students", "MP01Key", p.get("MP02user"));
        double amount;
        try {
            amount = Double.parseDouble(p.get("OrderAmount"));
        } catch (NumberFormatException | NullPointerException e) {
            return answer(true, "Invalid order amount", "", new JSONObject());
        }
        if (student == null) {
            return answer(true, "Unknown user", "", new JSONObject());
        }
        if (balance(student.getString("StudentKey")) < amount) {
            return answer(true, "Insufficient wallet balance", "", new JSONObject());
        }
        String kot = String.valueOf(1000 + table("orders").length() + 1);
        int items = 0;
        for (String line : p.get("Description").split("\\^")) {
            String[] f = line.split("~");
            if (f.length < 3) {
                continue;
            }
            JSONObject item = first("menuItems", "itemid", f[0]);
            double total = Double.parseDouble(f[2]), qty = Double.parseDouble(f[1]);
            table("kotItems").put(new JSONObject().put("KotNo", kot).put("ItemName", item == null ? f[0] : item.getString("itemname"))
                    .put("Quantity", f[1]).put("TotalAmount", money(total)).put("Amount", money(total / qty)));
            items++;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String orderId = "ORD" + kot;
        table("orders").put(new JSONObject().put("StudentId", student.getString("StudentCustomerId"))
                .put("OrderDate", p.get("OrderDate") + "T00:00:00").put("KotNo", kot).put("BillNo", "B" + kot)
                .put("CardPaid", money(amount)).put("CashPaid", "0.00").put("NoOfItems", String.valueOf(items))
                .put("DiscountAmount", "0.00").put("GrossAmount", money(amount)).put("TaxAmount", "0.00")
                .put("Amount", money(amount)).put("CustomerOrderId", orderId).put("SalesBillStatus", "Billed")
                .put("DeliveryStatus", "Pending"));
        table("transactions").put(new JSONObject().put("StudentId", student.getString("StudentKey")).put("PaidTo", "Canteen")
                .put("TransDate", now).put("TransactionDesc", "Transfer").put("Amount", money(amount)).put("KotNo", kot).put("CrDr", "Debit"));
        return answer(false, "Order placed", orderId, new JSONObject());
    }

    private String file(String rawName) throws JSONException {
        JSONObject files = data.optJSONObject("files");
        String name = decode(rawName);
        return files != null && files.has(name) ? files.getString(name) : null;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!key.isEmpty()) {
                    p.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
