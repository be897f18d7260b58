# Stand-in for the recognition and solving services the app calls (api.mathpix.com, api.wolframalpha.com); see README.
# Usage: python3 server.py DIR  (DIR holds cert.pem and key.pem); listens with TLS on 127.0.0.1:443.
import base64, io, json, ssl, subprocess, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit
from PIL import Image, ImageDraw, ImageFont, ImageOps
import sympy
from sympy.parsing.sympy_parser import parse_expr, standard_transformations, implicit_multiplication_application, convert_xor

FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"
CHARS = "0123456789abcdefghijklmnopqrstuvwxyz+-*/=().,"
TRANSFORMS = standard_transformations + (implicit_multiplication_application, convert_xor)


def recognize(body):
    src = json.loads(body)["src"]
    img = Image.open(io.BytesIO(base64.b64decode(src.split(",", 1)[1], validate=True))).convert("L")
    img = img.point(lambda p: 255 * (p > 128))  # black on white, cut to the ink, 24 px high: what tesseract reads best
    img = img.crop(ImageOps.invert(img).getbbox())
    img = ImageOps.expand(img.resize((max(1, img.width * 24 // img.height), 24)), 12, 255)
    png = io.BytesIO()
    img.save(png, "PNG")
    out = subprocess.run(["tesseract", "stdin", "stdout", "--psm", "7", "-c", "tessedit_char_whitelist=" + CHARS],
                         input=png.getvalue(), capture_output=True, check=True).stdout
    return "".join(out.decode().split())


def solve(equation):
    sides = [parse_expr(s, transformations=TRANSFORMS) for s in equation.split("=")]
    if len(sides) == 1:
        sides.append(0)
    left, right = sides  # more than one "=" raises here
    expr = sympy.sympify(left - right)
    reals = {s: sympy.Symbol(s.name, real=True) for s in expr.free_symbols}
    syms = sorted(reals.values(), key=lambda s: s.name)
    found = sympy.solve(expr.subs(reals), syms, dict=True)
    texts = [", ".join(f"{k} = {v}" for k, v in sol.items()) for sol in found
             if all(v.is_real is not False for v in sol.values())]
    if not syms or not texts:
        raise ValueError("no real solution")
    return f"{left} = {right}", ", ".join(texts)


class Handler(BaseHTTPRequestHandler):
    def parse_request(self):  # the app's query holds raw spaces ("appid={place your app id here}")
        line = self.raw_requestline.decode("latin-1").rstrip("\r\n")
        method, _, rest = line.partition(" ")
        target, _, version = rest.rpartition(" ")
        if target:
            self.raw_requestline = f"{method} {target.replace(' ', '%20')} {version}\r\n".encode("latin-1")
        return super().parse_request()

    def answer(self, status, body, kind="application/json"):
        if not isinstance(body, bytes):
            body = json.dumps(body, separators=(",", ":")).encode()
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        if urlsplit(self.path).path != "/v3/latex":
            return self.answer(404, {"error": "not found"})
        try:
            text = recognize(self.rfile.read(int(self.headers.get("Content-Length", 0))))
        except Exception as e:
            return self.answer(400, {"error": "no readable image: " + type(e).__name__})
        self.answer(200, {"latex": text})

    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        if url.path == "/v2/query":
            equation = query.get("input", [""])[0].strip()
            equation = equation[6:] if equation.startswith("solve ") else equation
            try:
                shown, text = solve(equation)
            except Exception:  # no solution: no pods
                return self.answer(200, {"queryresult": {"success": False}})
            pods = [{"title": "Input", "subpods": [{"plaintext": shown}]}]
            src = "https://api.wolframalpha.com/v2/image.png?text=" + quote(text)
            pods.append({"title": "Solution panel", "subpods": [{"plaintext": text, "img": {"src": src}}]})
            return self.answer(200, {"queryresult": {"success": True, "pods": pods}})
        if url.path == "/v2/image.png":
            text = query.get("text", [""])[0]
            font = ImageFont.truetype(FONT, 40)
            box = font.getbbox(text or " ")
            img = Image.new("RGB", (box[2] + 80, box[3] + 60), "white")
            ImageDraw.Draw(img).text((40, 30), text, font=font, fill="black")
            png = io.BytesIO()
            img.save(png, "PNG")
            return self.answer(200, png.getvalue(), "image/png")
        self.answer(404, {"error": "not found"})


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", 443), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(f"{sys.argv[1]}/cert.pem", f"{sys.argv[1]}/key.pem")
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("listening on 127.0.0.1:443", flush=True)
    server.serve_forever()
