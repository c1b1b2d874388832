// Stand-in for the conversion server (converter.example), which can't be had here. It serves, on this
// machine's loopback, the two protocols the app speaks (Doc2Pdf/Excel2Pdf/SignDoc2Pdf: upload field
// "document", JSON reply with pdf_path, download, delete_file; Pdf2Doc: upload field "file", convert,
// status {status,data,message}, download with a quoted file name, delete) and converts for real with
// LibreOffice headless (soffice). Start it, then set the preference "converter_base_url" to address().
package app.conversionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConversionServer {
    private final HttpServer server;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final File work;
    private final AtomicInteger counter = new AtomicInteger();
    /** Pdf2Doc jobs: id to the converted file, or the failure's message as an exception. */
    private final Map<String, CompletableFuture<File>> jobs = new ConcurrentHashMap<>();

    /** Serves on a free loopback port; files are kept in a new temporary folder. */
    public ConversionServer() throws IOException {
        work = Files.createTempDirectory("conversion-server").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(threads);
        server.createContext("/api/converters/convert", this::convertToPdf);
        server.createContext("/api/converters/delete_file", this::deleteFile);
        server.createContext("/files/", this::download);
        server.createContext("/api/pdf2doc/upload", this::upload);
        server.createContext("/api/pdf2doc/convert/", this::startJob);
        server.createContext("/api/pdf2doc/status/", this::status);
        server.createContext("/api/pdf2doc/download/", this::download);
        server.createContext("/api/pdf2doc/delete/", this::deleteJob);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops serving and removes the folder of files. */
    public void stop() {
        server.stop(0);
        threads.shutdownNow();
        delete(work);
    }

    /** POST multipart "document": converts it to PDF at once and names the PDF's URL. */
    private void convertToPdf(HttpExchange exchange) throws IOException {
        String id = "d" + counter.incrementAndGet();
        File input = receive(exchange, "document", id);
        try {
            File pdf = soffice(input, "pdf", null);
            send(exchange, 200, "application/json", "{\"code\":200,\"error\":false,\"message\":\"ok\",\"response\":{\"pdf_path\":"
                    + quote(address() + "/files/" + relative(pdf)) + ",\"document_path\":" + quote(id + "/" + input.getName())
                    + ",\"input_filename\":" + quote(input.getName()) + ",\"output_filename\":" + quote(pdf.getName())
                    + ",\"file_path\":" + quote(id) + "}}");
        } catch (IOException e) {
            send(exchange, 422, "application/json", "{\"code\":422,\"error\":true,\"message\":" + quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    /** GET|POST with the form field file_path (the job's folder): removes the job's files. */
    private void deleteFile(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (form + "&" + (query == null ? "" : query)).split("&")) {
            if (pair.startsWith("file_path=")) {
                delete(folder(URLDecoder.decode(pair.substring(10), "UTF-8")));
            }
        }
        send(exchange, 200, "application/json", "{\"code\":200,\"error\":false,\"message\":\"ok\"}");
    }

    /** POST multipart "file" (?to=docx|ppt|xlsx...): keeps the PDF and answers its job id. */
    private void upload(HttpExchange exchange) throws IOException {
        String id = "p" + counter.incrementAndGet();
        receive(exchange, "file", id);
        send(exchange, 200, "application/json", "{\"id\":" + quote(id) + ",\"status\":\"uploaded\",\"message\":\"Uploaded\"}");
    }

    /** POST /api/pdf2doc/convert/<id>?to=<type>: starts the conversion and answers at once. */
    private void startJob(HttpExchange exchange) throws IOException {
        String id = last(exchange);
        String query = exchange.getRequestURI().getQuery();
        String to = query != null && query.startsWith("to=") ? query.substring(3) : "docx";
        File[] inputs = folder(id).listFiles(File::isFile);
        if (inputs == null || inputs.length == 0) {
            send(exchange, 404, "application/json", "{\"status\":\"failed\",\"data\":null,\"message\":\"No such upload\"}");
            return;
        }
        jobs.computeIfAbsent(id, key -> CompletableFuture.supplyAsync(() -> {
            try {
                return fromPdf(inputs[0], to);
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }));
        send(exchange, 200, "application/json", "{\"status\":\"processing\",\"data\":null,\"message\":\"Converting\"}");
    }

    /** GET /api/pdf2doc/status/<id>: waits for the job, then names its download or its failure. */
    private void status(HttpExchange exchange) throws IOException {
        String id = last(exchange);
        CompletableFuture<File> job = jobs.get(id);
        String reply;
        try {
            if (job == null) {
                throw new IOException("No such conversion");
            }
            File done = job.get(2, TimeUnit.MINUTES);
            reply = "{\"status\":\"success\",\"data\":" + quote(address() + "/api/pdf2doc/download/" + relative(done))
                    + ",\"message\":\"Converted\"}";
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            reply = "{\"status\":\"failed\",\"data\":null,\"message\":" + quote(String.valueOf(cause.getMessage())) + "}";
        }
        send(exchange, 200, "application/json", reply);
    }

    /** GET /files/<file> (no Content-Disposition) or /api/pdf2doc/download/<file> (quoted file name). */
    private void download(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String context = exchange.getHttpContext().getPath();
        File file = new File(work, path.substring(context.length()));
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "No such file");
            return;
        }
        if (context.startsWith("/api/")) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    /** POST /api/pdf2doc/delete/<id>: removes the job's files. */
    private void deleteJob(HttpExchange exchange) throws IOException {
        String id = last(exchange);
        jobs.remove(id);
        delete(folder(id));
        send(exchange, 200, "application/json", "{\"status\":\"success\",\"data\":null,\"message\":\"Deleted\"}");
    }

    /** PDF to docx (Writer's PDF import), ppt/pptx (Impress's), or xlsx/xls (through Writer's HTML, read by Calc). */
    private File fromPdf(File pdf, String to) throws IOException {
        if (to.startsWith("xls")) {
            return soffice(soffice(pdf, "html:XHTML Writer File:UTF8", "writer_pdf_import"), to, "calc_HTML_WebQuery");
        }
        return soffice(pdf, to, to.startsWith("ppt") ? "impress_pdf_import" : "writer_pdf_import");
    }

    /** Runs soffice --headless --convert-to on input; the result goes into a new folder beside it. */
    private synchronized File soffice(File input, String to, String inFilter) throws IOException {
        File out = new File(input.getParentFile(), "out" + counter.incrementAndGet());
        List<String> command = new ArrayList<>(Arrays.asList("soffice", "--headless", "--norestore",
                "-env:UserInstallation=" + new File(work, "profile").toURI()));
        if (inFilter != null) {
            command.add("--infilter=" + inFilter);
        }
        command.addAll(Arrays.asList("--convert-to", to, "--outdir", out.getPath(), input.getPath()));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        String stem = input.getName().contains(".") ? input.getName().substring(0, input.getName().lastIndexOf('.')) : input.getName();
        File result = new File(out, stem + "." + to.split(":")[0]);
        if (!result.isFile()) {
            throw new IOException("LibreOffice could not convert " + input.getName() + ": " + log.trim().replaceAll("(?s).*\n", ""));
        }
        return result;
    }

    /** Saves the multipart part named field into the job's folder under its file name. */
    private File receive(HttpExchange exchange, String field, String id) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int header = text.indexOf("name=\"" + field + "\"");
        int nameAt = text.indexOf("filename=\"", header) + 10;
        int start = text.indexOf("\r\n\r\n", header) + 4;
        int end = text.indexOf(boundary, start);
        String name = header < 0 || nameAt < 10 ? "" : new File(text.substring(nameAt, text.indexOf('"', nameAt))).getName();
        File file = new File(folder(id), name.isEmpty() || name.startsWith(".") ? "document" : name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), header < 0 || end < start ? new byte[0] : Arrays.copyOfRange(body, start, end));
        return file;
    }

    /** The path of a converted file below the work folder, as it goes in a URL. */
    private String relative(File file) {
        return work.toPath().toUri().relativize(file.toPath().toUri()).getRawPath();
    }

    private File folder(String id) {
        return new File(work, new File(id).getName());
    }

    private static String last(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "") + "\"";
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
