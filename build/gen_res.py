#!/usr/bin/env python3
"""Generates the layouts, pinned ids and other pinned resources from the sources (run from the
project root): res/layout/<name>.xml for each layout the mapper or the code names, holding the
views each binding looks up (ids from its sViewsWithIds, binding_N tags on the others, the
layout/<name>_0 tag on the root); res/values/public.xml pinning every numeric resource literal of
src/main/java; ids.xml and pinned.xml declaring them; res/drawable/<name>.xml for pinned drawables."""
import re, os, glob, json, zlib, struct
J = 'src/main/java'; RES = 'src/main/res'
TYPES = {0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x12: 'string', 0x13: 'style'}

def snake(n):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', n).lower()
def strip_comments(s):
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', s, flags=re.S))
def split_args(a):
    out, depth, cur = [], 0, ''
    for ch in a:
        if ch in '([{<': depth += 1
        if ch in ')]}>': depth -= 1
        if ch == ',' and depth == 0: out.append(cur.strip()); cur = ''
        else: cur += ch
    if cur.strip(): out.append(cur.strip())
    return out
def call_args(s, start):
    depth = 0
    for k in range(start, len(s)):
        if s[k] == '(': depth += 1
        elif s[k] == ')':
            depth -= 1
            if depth == 0: return s[start + 1:k]
    return ''

# ---- binding classes (top-level and nested)
classes = {}
for f in sorted(glob.glob(J + '/app/ui/binding/*.java') + glob.glob(J + '/com/almefen/chat/wowed/android/databinding/*.java') + glob.glob(J + '/app/databinding/*.java')):
    whole = strip_comments(open(f).read())
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'import\s+([\w.]+);', whole))
    heads = list(re.finditer(r'public\s+(?:static\s+)?(abstract\s+)?class\s+(\w+)\s+extends\s+([\w.]+)', whole))
    for k, m in enumerate(heads):
        s = whole[m.start():heads[k + 1].start() if k + 1 < len(heads) else len(whole)]
        c = dict(name=m.group(2), abstract=bool(m.group(1)), sup=m.group(3).split('.')[-1], imports=imports)
        c['ids'] = {int(i): lit for lit, i in re.findall(r'\w+\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', s)}
        mb = re.search(r'mapBindings\([^,]+,\s*[^,]+,\s*(\d+)', s)
        c['n'] = int(mb.group(1)) if mb else 0
        casts = {}
        for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*(?:\w+|[\w.]*mapBindings\([^;]*?\))\[(\d+)\]', s): casts.setdefault(int(i), t)
        c['casts'] = casts
        c['fields'] = {int(i): fl for fl, t, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*\w+\[(\d+)\]', s)}
        sup = []
        for mm in re.finditer(r'\bsuper\s*\(', s):
            a = split_args(call_args(s, mm.end() - 1))
            if len(a) >= 3: sup = a
        c['super'] = sup
        c['viewarr'] = bool(re.search(r'View\[\]\s+\w+\s*\)', s))
        cm = re.search(r'(?:public|protected)\s+' + c['name'] + r'\s*\(', s)
        c['params'] = [p.split()[-1] for p in split_args(call_args(s, cm.end() - 1))] if cm else []
        c['assign'] = dict((b, a) for a, b in re.findall(r'this\.(\w+)\s*=\s*(\w+);', s))
        c['getters'] = dict((g[0].lower() + g[1:], v) for g, v in re.findall(r'public \w+ get(\w+)\(\)\s*\{\s*return (\w+);', s))
        classes[c['name']] = c

def view_name(c, idx):
    nm = c['fields'].get(idx)
    if nm and not nm.startswith('mbound') and nm not in ('root',):
        return nm
    for p, a in enumerate(c['super'][3:]):
        if re.search(r'\[%d\]\s*$' % idx, a):
            base = classes.get(c['sup'])
            if base and len(base['params']) > 3 + p:
                return base['params'][3 + p]
    return None

def field_name(c, idx):
    """The binding field that holds view idx (the base class's field its constructor sets from the parameter)."""
    nm = view_name(c, idx)
    base = classes.get(c['sup'])
    return base['assign'].get(nm, nm) if base and nm not in c['fields'].values() else nm
def fqn(c, t):
    if '.' in t: return t
    if t in c['imports']: return c['imports'][t]
    return t  # android.widget / android.view short names

# ---- the mapper: layout name -> binding class
mapper = strip_comments(open(J + '/com/almefen/chat/wowed/android/DataBinderMapperImpl.java').read())
mapped = {}
for name, cls in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', mapper):
    mapped.setdefault(name, cls)
mapped_cls = {v: k for k, v in mapped.items()}

# ---- numeric literals
lits = {}   # value -> list of (file, line)
code = {}
for f in glob.glob(J + '/**/*.kt', recursive=True) + glob.glob(J + '/**/*.java', recursive=True):
    if '/com/blankj/' in f: continue
    lines = open(f).read().split('\n'); code[f] = lines
    for no, l in enumerate(lines):
        for v in re.findall(r'(?<![\w.])(21\d{8})(?![\w])', l):
            v = int(v)
            if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in TYPES:
                lits.setdefault(v, []).append((f, no))

names = {}      # value -> name
taken = {t: set() for t in TYPES.values()}
byname = {t: set() for t in TYPES.values()}
for lines in code.values():
    for l in lines:
        for t, n in re.findall(r'\bR\.(\w+)\.(\w+)', l):
            if t in byname: byname[t].add(n)
def give(v, base):
    t = TYPES[(v >> 16) & 0xff]
    base = re.sub(r'[^a-z0-9_]', '_', base.lower()).strip('_') or t
    if base[0].isdigit(): base = t + '_' + base
    n, k = base, 2
    # pinned non-id names stay clear of the names the code uses by name (defined elsewhere)
    while n in taken[t] or (t not in ('id', 'layout') and n in byname[t]):
        n = '%s_%d' % (base, k); k += 1
    taken[t].add(n); names[v] = n

# ids from the bindings first
for c in classes.values():
    for idx, key in sorted(c['ids'].items()):
        if key.isdigit() and int(key) in lits and int(key) not in names:
            vn = view_name(c, idx)
            give(int(key), snake(vn) if vn else '%s_%d' % (snake(c['name']), idx))

# layouts the code names by literal: the mapped layout of the view class that inflates it, else context
known_layouts = {'GiftShowView': 'layout_chat_gift_show', 'ChatSeatView': 'layout_chat_seat',
                 'UpLevelShowView': 'layout_up_level_show_view', 'VehicleShowView': 'layout_vehicle_show_view',
                 'TaskSignedView': 'layout_task_sign_view', 'ChatHouseActivity': 'activity_chat_house',
                 'TipDialog': mapped_cls.get('TitleBarBinding', 'dialog_tip')}
def stem(f): return os.path.basename(f).rsplit('.', 1)[0]
for v, uses in sorted(lits.items()):
    if v in names: continue
    t = TYPES[(v >> 16) & 0xff]
    f, no = uses[0]; l = code[f][no]; st = stem(f)
    if t == 'layout':
        if st in known_layouts: give(v, known_layouts[st]); continue
        kind = 'item' if st.endswith('Adapter') or 'Binding' in st else 'layout'
        give(v, '%s_%s' % (kind, snake(re.sub(r'(Adapter|Binding|View)$', '', st)))); continue
    # context: a name the project's decompiled R classes give it, a binding field, the view or
    # variable it is set on, a findViewById target, a toast, else the file
    lit = str(v)
    rname = re.search(r'int (\w+) = ' + lit, l) if os.path.basename(f).startswith('R$') else None
    if rname: give(v, rname.group(1)); continue
    m = (re.search(r'(?:binding|Binding\(\w*\))\??\.(\w+)\??\.\w+.*' + lit, l) or
         re.search(r'\.(\w+)\.(?:setText|setImageResource|setBackgroundResource)\(' + lit, l) or
         re.search(r'(\w+)\.text\s*=.*' + lit, l) or
         re.search(r'val\s+(\w+).*' + lit, l) or re.search(r'(\w+)\s*=\s*[^=]*' + lit, l))
    w = m.group(1) if m else None
    if w in ('missingId', 'it', 'id', 'resId'):
        w = None
        for l2 in code[f][no + 1:no + 9]:
            m2 = (re.search(r'val\s+(\w+)\s*[:=].*findViewById.*' + lit, l2) or
                  re.search(r'(\w+)\s*=\s*[^;=]*\(.*\bresId\)', l2))
            if m2: w = m2.group(1); break
    if not w and re.search(r'(?i)toast', l): w = 'toast_' + snake(re.sub(r'(ClickListener|Listener|ViewModel|Lambda|Action|Handler|Observer)$', '', st))
    if w and (len(w) < 4 or w in ('text', 'str', 'this')): w = None
    if w: w = re.sub(r'^(tv|iv|v|m|ll|rl)(?=[A-Z])', '', w)
    base = snake(w) if w else snake(st)
    if t == 'drawable': base = 'bg_' + base
    elif t == 'color': base = 'color_' + base
    elif t == 'style': base = 'style_' + base
    give(v, base)

# ---- placeholders for missing art: one solid shape per kind (colour), lighter when disabled, darker when selected or checked
PH = {'avatar': 'FF9FC5E8', 'gift': 'FFF6B26B', 'icon': 'FF93C47D', 'bg': 'FFEDE7DA', 'image': 'FFB4A7D6', 'button': 'FFFFE599'}
def ph_kind(n):
    n = re.sub(r'^bg_(?!bg)', '', n.lower())
    if re.search(r'avatar|head|portrait|photo|supporter', n): return 'avatar'
    if 'gift' in n: return 'gift'
    if re.search(r'(^|_)(bg|background|cover|shader|banner|board)', n): return 'bg'
    if re.search(r'icon|btn|button|back|close|more|send|add|del|edit|play|mic|switch|check|select|talk|keyboard|copy|report|follow', n): return 'icon'
    return 'image'
def placeholder(k):
    c = PH[k]; dark = 'FF' + ''.join('%02X' % (int(c[i:i + 2], 16) * 6 // 10) for i in (2, 4, 6))
    sh = lambda col: '<shape android:shape="%s"><solid android:color="#%s"/><size android:width="40dp" android:height="40dp"/></shape>' % ('oval' if k == 'avatar' else 'rectangle', col)
    return ('<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            '    <item android:state_enabled="false">%s</item>\n    <item android:state_selected="true">%s</item>\n'
            '    <item android:state_checked="true">%s</item>\n    <item android:state_pressed="true">%s</item>\n    <item>%s</item>\n</selector>\n'
            % (sh('FFDDDDDD'), sh(dark), sh(dark), sh(dark), sh(c)))
def png(argb, size=40):
    """A small solid PNG (RGBA) of one colour: the art the code shows by id, missing."""
    px = bytes.fromhex(argb[2:] + argb[:2])
    raw = b''.join(b'\x00' + px * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
def shade(n):
    """The kind's colour, darker for each numbered variant (a state the code picks by another id)."""
    c, m = PH[ph_kind(n)], re.search(r'_(\d+)$', n)
    f = 10 - 2 * min(int(m.group(1)) - 1, 4) if m else 10
    return 'FF' + ''.join('%02X' % (int(c[i:i + 2], 16) * f // 10) for i in (2, 4, 6))
os.makedirs(RES + '/drawable', exist_ok=True)
for k in PH: open('%s/drawable/ph_%s.xml' % (RES, k), 'w').write(placeholder(k))

# ---- write public.xml, ids.xml, pinned.xml, drawables
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: the numeric resource ids the code names, pinned. -->', '<resources>']
for v in sorted(names):
    pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (TYPES[(v >> 16) & 0xff], names[v], v))
pub.append('</resources>')
open(RES + '/values/public.xml', 'w').write('\n'.join(pub) + '\n')
idnames = set(n for v, n in names.items() if TYPES[(v >> 16) & 0xff] == 'id') | byname['id']
for c in classes.values():
    for key in c['ids'].values():
        m = re.match(r'(?:[\w.]+\.)?R\.id\.(\w+)$', key)
        if m: idnames.add(m.group(1))
ids = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: the view ids the code and the layouts use. -->', '<resources>']
ids += ['    <item type="id" name="%s"/>' % n for n in sorted(idnames)] + ['</resources>']
open(RES + '/values/ids.xml', 'w').write('\n'.join(ids) + '\n')
# what the pinned strings say, from where the code shows them; the others read as their names
TEXTS = {'action_text': 'You are muted', 'action_text_2': 'Say something', 'mic_option': 'Turn the mic off', 'mic_option_2': 'Turn the mic on',
         'seat_option': 'Lock the seat', 'seat_option_2': 'Unlock the seat', 'invite_option': 'Invite to the seat',
         'seat_click_listener': 'Leave the seat', 'seat_click_listener_2': 'Take the seat', 'toast_seat': 'This seat is locked',
         'voice_desc': 'Tap to hear my voice', 'voice_desc_2': 'Record a short voice introduction', 'voice_desc_3': 'Tap to play, or record again',
         'voice_title': 'Voice', 'voice_title_2': 'No voice introduction yet', 'voice_title_3': 'My voice',
         'section_title': 'My profile', 'section_title_2': 'Profile', 'room_id': 'Room', 'room_id_2': 'My room', 'score': 'Score %s',
         'call_status': 'Online', 'call_status_2': 'Offline', 'call_status_3': 'Busy', 'user_info_observer': 'Do not disturb',
         'message_talk_button': 'Too short to send', 'message_talk_button_2': 'Hold to talk', 'message_talk_button_3': 'Release to cancel',
         'message_talk_button_4': 'Release to send', 'message_talk_button_5': 'Slide up to cancel', 'duration': '0s', 'state_view': 'Play',
         'album_video_click_listener': 'Done', 'album_video_click_listener_2': 'Edit', 'address_view': 'Upload',
         'status_text_binding': 'No new messages', 'status_text_binding_2': 'New messages', 'toast_add_info': 'The name can have at most 15 characters',
         'toast_chat_house': 'Only the room owner can start the game', 'toast_chat_house_dialog': 'Wrong password',
         'toast_host_dialog': 'Server changed', 'toast_gp': 'Payment failed', 'toast_gp_2': 'Payment pending', 'toast_library': 'You are muted',
         'toast_voice_play_view': 'The voice cannot be played'}
pin = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: plain values for the pinned resources. -->', '<resources>']
os.makedirs(RES + '/drawable', exist_ok=True)
for v in sorted(names):
    t, n = TYPES[(v >> 16) & 0xff], names[v]
    if t == 'string': pin.append('    <string name="%s">%s</string>' % (n, TEXTS.get(n) or n.replace('_', ' ').capitalize()))
    elif t == 'color': pin.append('    <color name="%s">#FF808080</color>' % n)
    elif t == 'style': pin.append('    <style name="%s"/>' % n)
    elif t == 'drawable':
        if os.path.exists('%s/drawable/%s.xml' % (RES, n)): os.remove('%s/drawable/%s.xml' % (RES, n))
        open('%s/drawable/%s.png' % (RES, n), 'wb').write(png(shade(n)))
pin.append('</resources>')
open(RES + '/values/pinned.xml', 'w').write('\n'.join(pin) + '\n')

# ---- layouts
# Views stand one below another in a vertical LinearLayout inside the root type the binding casts
# (scrolling when no list takes the space); lists, pagers and refresh layouts fill what is left; a
# SmartRefreshLayout holds the view after it, a scroll view the views after it; views whose ids
# differ only in a number or number word (seats, tabs) stand in a row.
SINGLE = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SmartRefreshLayout', 'SwipeMenuLayout')
LEAF = ('TextView', 'ImageView', 'EditText', 'RecyclerView', 'ViewPager', 'View', 'WebView', 'SeekBar', 'ProgressBar', 'Button', 'ListView')
A = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
# attributes a view type cannot be built without (the banner's drawable indicator reads two bitmaps)
NEEDS = {'com.youth.banner.indicator.DrawableIndicator': ['app:normal_drawable="@drawable/abc_btn_check_to_on_mtrl_000"',
                                                        'app:selected_drawable="@drawable/abc_btn_check_to_on_mtrl_015"'],
         'com.almefen.chat.wowed.android.message.view.widget.TalkProgressView': ['app:tpv_color="#FF6A8FC8"']}   # the ring shows on the white popup
srcs = {}
for f in glob.glob(J + '/**/*.kt', recursive=True) + glob.glob(J + '/**/*.java', recursive=True) + glob.glob('stubs/**/*.java', recursive=True) + glob.glob('stubs/**/*.kt', recursive=True):
    srcs.setdefault(stem(f), f)
def base(t, depth=0):
    """The Android or library type a view class comes down from, by its short name."""
    short = t.split('.')[-1]
    f = srcs.get(short)
    if not f or depth > 5 or short in ('RecyclerView', 'SmartRefreshLayout', 'ViewPager'): return short
    s = open(f).read(); m = re.search(r'class\s+%s\b' % short, s)
    s = s[m.end():m.end() + 800] if m else ''
    m2 = re.search(r'^\s*(?:<[^>]*>)?\s*extends\s+([\w.]+)', s) or re.search(r'^[^{]*?\)\s*:\s*([\w.]+)\s*\(', s, re.S) or re.search(r'^\s*:\s*([\w.]+)\s*\(', s)
    return base(m2.group(1), depth + 1) if m2 else short
def kind(t):
    b = base(t)
    if any(x.endswith(('RecyclerView', 'ViewPager', 'ViewPager2', 'ListView', 'GridView', 'WebView', 'RefreshLayout')) or x in ('IndexableLayout', 'Banner') for x in (t.split('.')[-1], b)): return 'list'
    if b.endswith('ScrollView'): return 'scroll'
    if b.endswith(('ImageView', 'PhotoView')): return 'image'
    if b.endswith(('EditText',)): return 'edit'
    if b.endswith(('TextView', 'Button')): return 'text'
    if b.endswith(('Layout', 'CardView', 'LinearLayoutCompat')) and t.split('.')[-1] == b: return 'group'
    return 'view'
ROWWORD = r'(?:\d+|one|two|three|four|five|six|seven|eight|nine|ten|first|second|third|fourth|fifth)'
def row_stem(n):
    m = re.match(r'^(.*?)_?%s$' % ROWWORD, n or '')
    return m.group(1) if m and m.group(1) and not re.search(r'(view|layout|image|text|icon)$', m.group(1), re.I) else None
def size(k, t, bounded):
    if k == 'list': return ['android:layout_width="match_parent"'] + (['android:layout_height="0dp"', 'android:layout_weight="1"'] if bounded else ['android:layout_height="%s"' % ('200dp' if base(t) == 'ViewPager' else 'wrap_content')])   # a ViewPager cannot wrap its pages: it would take all the room
    if k == 'image': return ['android:layout_width="%s"' % ('48dp' if 'avatar' in t.lower() else '40dp'), 'android:layout_height="%s"' % ('48dp' if 'avatar' in t.lower() else '40dp'), 'android:layout_margin="2dp"', 'android:scaleType="centerCrop"']
    if t.endswith('Indicator'): return ['android:layout_width="match_parent"', 'android:layout_height="48dp"']
    if base(t) == 'View':   # a plain View takes all the room wrap_content gives it: a line, or a switch's size
        return ['android:layout_width="match_parent"', 'android:layout_height="1dp"'] if t.split('.')[-1] == 'View' else ['android:layout_width="56dp"', 'android:layout_height="32dp"']
    if k == 'view' and base(t).endswith('Layout'): return ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']   # a custom view group: its content across
    if k == 'edit': return ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
    return ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
def joined(attrs):
    """The attributes, each once (a later one wins), without the markers dress adds."""
    d = {}
    for a in attrs:
        if not a.startswith(('>', '@')): d[a.split('=')[0]] = a
    return ' '.join(d.values())
def column(root_t, root_attrs, kids, item, flow=False):
    """kids: (type, attrs, name); the xml of root_t holding them in a column (flow: the views other than lists
    in wrapping rows)."""
    rk = base(root_t)
    has_list = any(kind(t) == 'list' for t, a, n in kids)
    bounded = not item
    def one(t, attrs, pad, rest, bounded, row=False):
        k = kind(t)
        sz = size(k, t, bounded and not row)
        if row: sz = ['android:layout_width="0dp"', 'android:layout_weight="1"', 'android:layout_height="wrap_content"']
        if k == 'image' and row: sz = size(k, t, False)
        inner = attrs[-1][1:] if attrs and attrs[-1].startswith('>') else None
        label = [a[7:] for a in attrs if a.startswith('@label=')]
        attrs = [a for a in attrs if not a.startswith(('>', '@label='))]
        if label:
            return ['%s<LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="horizontal">' % pad,
                    '%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:paddingEnd="8dp" android:text="@string/%s"/>' % (pad, label[0])] + one(t, attrs, pad + '    ', rest, False) + ['%s</LinearLayout>' % pad]
        allat = {}
        for a in sz + NEEDS.get(t, []) + attrs: allat[a.split('=')[0]] = a
        head = '%s<%s %s' % (pad, t, ' '.join(allat.values()))
        if inner: return [head + '>', pad + '    ' + inner, '%s</%s>' % (pad, t)]
        if base(t) == 'SmartRefreshLayout' and rest:
            t2, a2, n2 = rest.pop(0)
            inner = ['android:layout_width="match_parent"', 'android:layout_height="match_parent"'] if kind(t2) in ('list', 'scroll') else size(kind(t2), t2, False)
            if kind(t2) == 'scroll' and rest:
                return [head + '>', '%s    <%s %s>' % (pad, t2, ' '.join(inner + a2))] + col(rest, pad + '        ', False, True) + ['%s    </%s>' % (pad, t2), '%s</%s>' % (pad, t)]
            return [head + '>', '%s    <%s %s/>' % (pad, t2, ' '.join(inner + a2)), '%s</%s>' % (pad, t)]
        if k == 'scroll' and base(t) != 'HorizontalScrollView' and rest:
            return [head + '>'] + col(rest, pad + '    ', False, True) + ['%s</%s>' % (pad, t)]
        return [head + '/>']
    def col(rest, pad, bounded, wrap):
        out = ['%s<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">' % (pad, 'wrap_content' if wrap else 'match_parent')] if wrap else []
        p = pad + '    ' if wrap else pad
        out += rows(rest, p, bounded)
        return out + (['%s</LinearLayout>' % pad] if wrap else [])
    def rows(rest, pad, bounded):
        out = []
        stems = {}
        for t, a, n in rest: stems.setdefault((row_stem(n), t), []).append(n)
        while rest:
            t, a, n = rest.pop(0)
            st = row_stem(n)
            if st and len(stems.get((st, t), [])) > 1:
                mates = [(t, a, n)] + [x for x in rest if row_stem(x[2]) == st and x[0] == t]
                for x in mates[1:]: rest.remove(x)
                out.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">' % pad)
                for x in mates: out += one(x[0], x[1], pad + '    ', [], False, True)
                out.append('%s</LinearLayout>' % pad)
            else:
                out += one(t, a, pad, rest, bounded)
        return out
    def flowed(rest, pad):
        out, run = [], []
        for k in rest + [None]:
            if k and kind(k[0]) != 'list': run.append(k); continue
            run = [(t, (['android:layout_marginEnd="8dp"'] if kind(t) == 'text' else []) + a, n) for t, a, n in run]   # texts side by side stand apart
            if run: out += ['%s<com.google.android.flexbox.FlexboxLayout android:layout_width="match_parent" android:layout_height="wrap_content" app:flexWrap="wrap">' % pad] + rows(run, pad + '    ', False) + ['%s</com.google.android.flexbox.FlexboxLayout>' % pad]
            run = []
            if k: out += rows([k], pad, True)
        return out
    rest = list(kids)
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<%s %s' % (root_t, A)] + ['    ' + a for a in root_attrs]
    if not kids:
        out[-1] += '/>'
    elif flow:
        out[-1] += '>'
        out += ['    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">'] + flowed(rest, '        ') + ['    </LinearLayout>', '</%s>' % root_t]
    elif rk == 'SwipeMenuLayout' or rk == 'HorizontalScrollView':
        out[-1] += '>'
        out += ['    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'] + ['        %s' % l for t, a, n in kids for l in one(t, a, '', [], False)] + ['    </LinearLayout>', '</%s>' % root_t]
    elif rk.endswith('ScrollView') or rk == 'SmartRefreshLayout':
        out[-1] += '>'
        out += col(rest, '    ', rk == 'SmartRefreshLayout' and has_list, True) + ['</%s>' % root_t]
    elif rk.endswith('LinearLayout') and (has_list or item):
        out[-1] += ' android:orientation="vertical">'
        out += rows(rest, '    ', bounded) + ['</%s>' % root_t]
    elif has_list or item:
        out[-1] += '>'
        out += ['    <LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">' % ('wrap_content' if item else 'match_parent')]
        out += rows(rest, '        ', bounded) + ['    </LinearLayout>', '</%s>' % root_t]
    else:
        out[-1] += '>'
        out += ['    <ScrollView android:layout_width="match_parent" android:layout_height="match_parent">']
        out += col(rest, '        ', False, True) + ['    </ScrollView>', '</%s>' % root_t]
    return '\n'.join(out) + '\n'
# what the code does with a binding's views: clicks (field -> listener class), texts it sets, by the bindings each file names
CLICK = r'\.(?:set\w*ClickListener|setOnLongClickListener)\s*\(\s*(?:listener\s*=\s*)?(?:new\s+)?(\w*)'
getters = dict((g[0].lower() + g[1:], v) for lines in code.values() for g, v in re.findall(r'public \w+ get(\w+)\(\)\s*\{\s*return (\w+);', '\n'.join(lines)))
# a class that sets up an activity's views (host: ChatHouseActivity, a.binding.chatGift) uses that activity's binding
hosts = {}
for lines in code.values():
    alias = dict((b, a) for a, b in re.findall(r'import [\w.]+\.(\w+) as (\w+)', '\n'.join(lines)))   # import ...ChatRoomBinding4 as ChatRoomBinding
    hosts.update((a, alias.get(b, b)) for a, b in re.findall(r'class (\w+Activity)\s*:\s*\w+<(\w+Binding\w*)', '\n'.join(lines)))
uses, anew = {}, set()   # anew: views the code gives new RelativeLayout params (it places them itself)
for f, lines in code.items():
    text = '\n'.join(lines)
    named = (set(re.findall(r'\b([A-Z]\w*Binding\w*)\b', text)) | set(hosts.get(h) for h in re.findall(r'va[lr]\s+\w+\s*:\s*(\w+Activity)\b', text) if '.binding.' in text)) & set(classes)
    if not named: continue
    clicks, texted, labels = {}, set(), {}
    for m in re.finditer(r'\.(\w+)\??' + CLICK, text): clicks.setdefault(m.group(1), m.group(2))
    # a lambda: what it opens tells what the click does
    for m in re.finditer(r'\.(\w+)\??\.(?:set\w*ClickListener|setOnClickListener)\s*(?:\([^(){}]*\))?\s*\{', text):
        body, depth = text[m.end():m.end() + 600], 1
        for e, ch in enumerate(body):
            depth += {'{': 1, '}': -1}.get(ch, 0)
            if depth == 0: body = body[:e]; break
        o = re.search(r'\b[A-Z]\w*Type\.([A-Z][A-Z_]+)\b', body) or re.search(r'([A-Z]\w*?)(?:Activity|Dialog)\b\s*(?:::class|\.start\w*\(|\()', body) or re.search(r'start\w*\([^)]*?"(\w+)"', body)
        clicks[m.group(1)] = o.group(1) if o else 'Back' if re.search(r'\b(?:onBackPressed|finish)\(\)', body) else clicks.get(m.group(1))
    # a number text: its label from the property it shows (userModel.fansNumStr: Fans)
    for m in re.finditer(r'\.(\w+)\.text\s*=\s*[\w.?]*?\.(\w+?)(?:NumStr|Num|Str|Count)\b', text): labels.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'set\w*ClickListener\(\s*\w+\.(\w+)\s*,[^)]*?(\w+)\s*\(', text): clicks.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'set\w*ClickListener\(\s*\w+\.(\w+)\s*\)\s*\{', text): clicks.setdefault(getters.get(m.group(1), m.group(1)), None)   # setThrottledClickListener(b.view) { }
    for m in re.finditer(r'\.(\w+)\??\.(?:apply|run|let)\s*\{([^{}]*)', text):
        cm = re.search(r'(?<![\w.])(?:set\w*ClickListener|setOnLongClickListener)\s*(?:\(\s*(?:listener\s*=\s*)?(\w*)|$)', m.group(2))   # a lambda ends the group at its brace
        if cm: clicks.setdefault(m.group(1), cm.group(1))
        if re.search(r'(?<![\w.])(?:text\s*=|setText\()', m.group(2)): texted.add(m.group(1))
    texted |= set(re.findall(r'\.(\w+)\??\.(?:text\s*=|setText\(|hint\s*=|setHint\()', text)) | set(re.findall(r'\.setText\(\s*this\.(\w+)\s*,', text))
    texted |= set(re.findall(r'\binto\(\s*[\w.]*?\b(\w+)\s*\)|\.(\w+)\??\.(?:loadUrlIntoImage|setImageURI|setImageBitmap)\(', text)) - {''}   # and the pictures it loads
    # views whose layout params the code casts to their parent's kind stay the root's own children
    direct = set(re.findall(r'(\w+)\.layoutParams(?: as\??|\.(?:let|run|apply)\s*\{\s*\(?it as\??)\s*(?:Constraint|Relative)Layout\.LayoutParams', text))
    direct |= set(re.findall(r'(\w+)\.(?:run|apply|let)\s*\{[^{}]*?(?:layoutParams\s*=\s*|\(layoutParams as\??\s*)(?:Constraint|Relative)Layout\.LayoutParams', text))
    # a getter of a binding class reads a view under another name (getNewbieTaskContainer: rewardLayout)
    direct |= set(getters.get(x, x) for x in direct)
    anew.update(re.findall(r'(\w+)\.(?:run|apply)\s*\{\s*layoutParams\s*=\s*RelativeLayout\.LayoutParams\(', text))
    for b in named:
        u = uses.setdefault(b, ({}, set(), {}, set()))
        u[3].update(direct)
        for k, v in clicks.items(): u[0].setdefault(k, v)
        u[1].update(texted); u[2].update(labels)
def use_of(c):
    clicks, texted, labels, direct, k = {}, set(), {}, set(), c
    while k in classes:
        u = uses.get(k, ({}, set(), {}, set()))
        for a, b in u[0].items(): clicks.setdefault(a, b)
        texted |= u[1]; labels.update(u[2]); direct |= u[3]
        for g, fl in classes[k]['getters'].items():
            if g in clicks: clicks.setdefault(fl, clicks[g])
        k = classes[k]['sup']
    return clicks, texted, labels, direct
GENERIC = r'^(m?binding|view|it|this|v|listener)$|^(frame|linear|relative|constraint|container|root)_?layout\d*$|^(text|image|title|subtitle|action|icon|close|second|third|first)_?(view|text|image)?\d*$'
# hints the code shows only when they apply (a wrong code): their word from WORDS, hidden at first
HINTS = {('activity_input_verify_code', 'codeHintText'), ('activity_set_password', 'tvErrorTips'), ('activity_music_list', 'emptyView')}
# numbers the code shows with no word of what they count: (layout, view) -> the word before them
LABELS = {('dialog_chat_game_join', 'tvEntranceFee'): 'Bet', ('dialog_chat_game_join', 'tvJoinCount'): 'Players', ('dialog_chat_game_join', 'tvJackpot'): 'Pot',
          ('dialog_message_top_up', 'tvBalance'): 'Balance', ('dialog_chat_gift_selector', 'emptyTextView'): 'Balance'}
# words where neither the listener nor the view's name tells what a click does: (layout, view) -> word
WORDS = {('activity_login_home', 'frameLayout'): 'Log in with phone', ('activity_login_home', 'actionView'): 'Terms of service',
         ('activity_about', 'footer'): 'Terms of service', ('activity_about', 'container'): 'Privacy policy',
         ('activity_account_bind', 'frameOne'): 'Bind phone', ('activity_account_bind', 'frameTwo'): 'Change password',
         ('activity_account_bind', 'frameThree'): 'Change phone number', ('activity_account_bind', 'frameFour'): 'Unbind',
         ('item_dialog_album_payment', 'titleView'): 'Cancel', ('item_dialog_album_payment', 'subtitleView'): 'Unlock',
         ('fragment_user_goods_tab', 'subtitleText'): 'Vehicles', ('fragment_user_goods_tab', 'titleText'): 'Avatar frames',
         ('dialog_sign_in_task', 'nameView'): 'Sign in', ('dialog_sign_in_reward', 'titleText'): 'Claim', ('fragment_online', 'statusText'): 'Greet all',
         ('fragment_discover', 'titleText'): 'Try again', ('layout_chat_theme_selector', 'textView7'): 'Theme 2', ('dialog_level_up', 'layoutLevelFrame'): 'OK',
         ('activity_input_verify_code', 'codeHintText'): 'Wrong code, try again', ('activity_input_verify_code', 'codeIcon'): 'Back', ('fragment_mine', 'rankLayout'): 'My level', ('fragment_mine', 'friend'): 'Friends',
         ('fragment_mine', 'footerLayout'): 'Tasks',
         ('activity_album_video', 'priceText'): 'Select all', ('activity_album_video', 'txvHintBox'): 'Add a picture', ('activity_album_video', 'hintText'): 'Done', ('activity_album_video', 'subtitleText'): 'Delete',
         ('activity_friends_selector', 'tvMultiSelect'): 'Select', ('activity_input_password', 'inputText'): 'Password', ('activity_music_list', 'titleView'): 'Upload music',
         ('activity_music_upload', 'subtitleView'): 'Copy address', ('activity_user_index', 'tvTagsEdit'): 'Edit tags', ('dialog_chat_diamonds_contribution', 'tabDay'): 'Today',
         ('dialog_chat_diamonds_contribution', 'tabTotal'): 'Total', ('dialog_chat_game_result', 'tvAgain'): 'Play again', ('dialog_chat_game_result', 'tvOk'): 'OK',
         ('dialog_firends_share', 'nameInput'): 'Add a message', ('dialog_firends_share', 'saveText'): 'Send', ('dialog_feedback', 'inputText'): 'Your feedback',
         ('dialog_pay_success', 'titleView'): 'OK', ('fragment_top_up_coins', 'timeView'): 'Coins record', ('fragment_top_up_diamonds', 'subtitleText'): 'Diamonds record',
         ('fragment_user_goods', 'emptyText'): 'Go to the store', ('item_footer', 'layout2'): 'Use / take off', ('item_swipe_anchor', 'titleText'): 'Offline',
         ('layout_base_url_seletor', 'inputEdit'): 'Server address', ('layout_chat_bulletin_dialog', 'inputField'): 'Bulletin',
         ('layout_chat_bulletin_dialog', 'titleView'): 'Cancel', ('layout_chat_bulletin_dialog', 'actionView'): 'Save',
         ('layout_chat_ludo_board', 'rewordsContainer'): 'Rewards', ('layout_chat_ludo_board', 'ludoStartPieces4'): 'Roll', ('layout_chat_ludo_board', 'ludoAutoContainer'): 'Auto',
         ('layout_chat_set_password_dialog', 'titleView'): 'Cancel', ('layout_chat_set_password_dialog', 'errorView'): 'Close',
         ('layout_chat_visitor_action_dialog', 'nameView'): 'Follow', ('layout_chat_visitor_action_dialog', 'ageView'): 'Mention',
         ('layout_chat_visitor_action_dialog', 'levelView'): 'Send a gift', ('dialog_first_recharge', 'rlReceive'): 'Buy',
         ('activity_login_home', 'subtitleView'): 'Privacy policy', ('activity_account', 'cardOne'): 'Facebook',
         ('activity_account', 'cardTwo'): 'Google', ('activity_account', 'cardThree'): 'Phone',
         ('activity_add_info', 'tvValue'): 'Male', ('activity_add_info', 'secondBox'): 'Female', ('activity_add_info', 'firstBox'): 'Birthday',
         ('activity_add_info', 'subtitleText'): 'Done', ('activity_add_info', 'editText'): 'Name',
         ('activity_input_password', 'labelTwo'): 'Forgot password', ('activity_input_password', 'labelThree'): 'Log in',
         ('activity_input_phone', 'boxContainer'): 'Country', ('activity_input_phone', 'firstBox'): 'Next', ('activity_input_phone', 'editText'): 'Phone number',
         ('activity_stranger_call', 'textFive'): 'Close', ('activity_stranger_call', 'nameText'): 'Top up',
         ('activity_video_call', 'titleText'): 'Blur me', ('activity_video_call', 'subtitleText'): 'Show me', ('activity_video_call', 'labelText'): 'Calling',
         ('activity_video_call', 'captionText'): 'Connected', ('activity_video_call', 'valueOne'): 'Accept', ('activity_video_call', 'valueTwo'): 'Follow',
         ('activity_video_call', 'valueThree'): 'Follow', ('activity_video_call', 'effectFrame'): 'Switch view',
         ('dialog_chat_gift_selector', 'statusView'): 'Send', ('dialog_chat_gift_selector', 'footerContainer'): 'Number',
         ('dialog_chat_gift_selector', 'detailView'): 'All on the mic', ('dialog_create_chat', 'labelOne'): 'Create',
         ('layout_chat_theme_selector', 'textView4'): 'Cancel', ('layout_chat_theme_selector', 'textView5'): 'Apply',
         ('layout_chat_theme_selector', 'textView6'): 'Theme 1', ('layout_chat_theme_selector', 'textView8'): 'Theme 3',
         ('layout_chat_theme_selector', 'textView9'): 'Theme 4', ('layout_chat_theme_selector', 'textView10'): 'Theme 5',
         ('layout_chat_theme_selector', 'textView11'): 'Theme 6', ('layout_call_dialog', 'statusText'): 'Accept',
         ('layout_call_dialog', 'tagText'): 'Decline', ('layout_insufficient_balance', 'titleText'): 'Cancel',
         ('layout_insufficient_balance', 'subtitleText'): 'Top up', ('activity_search', 'textView5'): 'Clear history',
         ('activity_friends_apply', 'emptyView'): 'Clear all', ('activity_add_tags', 'emptyText'): 'Save',
         ('activity_income', 'nameView'): 'Exchange', ('activity_call_rank', 'rankView'): 'Rules',
         ('dialog_report_user', 'searchInput'): 'Describe the problem', ('fragment_discover', 'rootLayout'): 'Got it',
         ('dialog_chat_game_join', 'tvOwnerStart'): 'Start', ('layout_chat_card', 'subtitleText'): 'OK',
         ('activity_user_index', 'tvAlbumMore'): 'More', ('activity_user_index', 'tvGiftMore'): 'More',
         ('activity_user_index', 'tvScoreMore'): 'More', ('activity_user_index', 'tvTagsMore'): 'More', ('activity_message', 'etInput'): 'Message',
         ('fragment_mine', 'frameLayout'): 'Points ratio', ('fragment_mine', 'vistors'): 'Visitors', ('fragment_mine', 'sideBarLayout'): 'Store',
         ('fragment_mine', 'tagLayout'): 'Customer service', ('activity_user_index', 'vistors'): 'Visitors', ('activity_user_index', 'friend'): 'Friends', ('dialog_cover_selector', 'firstButton'): 'Camera', ('dialog_cover_selector', 'secondButton'): 'Album',
         ('dialog_photo_selector', 'tvCamera'): 'Camera', ('dialog_photo_selector', 'countOne'): 'Album', ('dialog_photo_selector', 'countThree'): 'Cancel',
         ('dialog_points_ratio', 'valueTwo'): 'Cancel', ('dialog_points_ratio', 'valueThree'): 'Level rules', ('dialog_report_user', 'titleText'): 'Cancel',
         ('dialog_report_user', 'tvConfirm'): 'Submit', ('dialog_app_version_update', 'tvNegative'): 'Later',
         ('dialog_app_version_update', 'tvPositive1'): 'Update', ('dialog_app_version_update', 'tvPositive2'): 'Update',
         ('dialog_message_top_up', 'vOption1'): 'First package', ('dialog_message_top_up', 'vOption2'): 'Second package',
         ('activity_search', 'textView4'): 'Cancel', ('layout_chat_music_player', 'textView4'): 'Next', ('layout_chat_music_player', 'textView6'): 'Previous',
         ('layout_chat_music_player', 'musicPlay'): 'Play', ('layout_chat_music_player', 'musicMode'): 'Mode', ('bottom_navigation_layout', 'tab_p2p'): '1v1',
         ('dialog_chat_gift_selector', 'subtitleView'): 'Top up', ('dialog_chat_gift_selector', 'titleView'): 'Send to all',
         ('widget_message_gifts_panel', 'tvGiftSend'): 'Send', ('dialog_first_recharge_success', 'container'): 'OK',
         ('activity_task', 'signTipLabel'): 'Check in', ('activity_set_password', 'tvErrorTips'): "The passwords don't match", ('activity_music_list', 'emptyView'): 'No music yet',
         ('activity_strangers_message', 'container'): 'No messages',
         # image-only controls: what each handler does
         ('activity_video_call', 'iconFive'): 'Hang up', ('activity_video_call', 'badgeIcon'): 'Mic', ('activity_video_call', 'frameIcon'): 'Camera',
         ('activity_video_call', 'vipIcon'): 'Gift', ('activity_video_call', 'bubbleIcon'): 'Cancel call',
         ('activity_chat_house', 'rightIcon'): 'Mic', ('activity_chat_house', 'closeIcon'): 'Sound', ('activity_chat_house', 'effectIcon'): 'Menu',
         ('activity_chat_house', 'more'): 'Room settings', ('activity_chat_house', 'chatGame'): 'Ludo',
         ('fragment_library_explore', 'iconOne'): '2 players', ('fragment_library_explore', 'iconTwo'): '4 players',
         ('fragment_library', 'iconOne'): 'Create room', ('fragment_library', 'iconThree'): 'Rankings', ('fragment_p2p', 'rankEntrance'): 'Rankings',
         ('activity_message', 'ivGifts'): 'Gift', ('dialog_message_top_up', 'btnConfirm'): 'Top up',
         ('dialog_chat_game_join', 'ivClose'): 'End game', ('dialog_chat_game_join', 'dismissView'): 'Close',
         ('activity_user_index', 'ivCoverEdit'): 'Edit cover', ('activity_user_index', 'ivService'): 'Report', ('activity_user_index', 'ivCopy'): 'Copy ID',
         ('activity_user_index', 'ivSupporter1'): 'Supporters', ('activity_user_index', 'ivSupporter2'): 'Supporters', ('activity_user_index', 'ivSupporter3'): 'Supporters',
         ('activity_account', 'leftIcon'): 'Back', ('activity_account_bind', 'leftIcon'): 'Back', ('activity_add_info', 'imageview0'): 'Back',
         ('activity_add_info', 'avatarImage'): 'Photo', ('activity_add_tags', 'imageView'): 'Back', ('activity_call_rank', 'levelIcon'): 'Follow',
         ('activity_call_rank', 'genderIcon'): 'Close', ('activity_friends_selector', 'iconView'): 'Back', ('activity_h5', 'leftIcon'): 'Rules',
         ('activity_income', 'avatarView'): 'Back', ('activity_input_password', 'iconOne'): 'Back', ('activity_input_password', 'iconTwo'): 'Show password',
         ('activity_set_password', 'ivPasswordVisible'): 'Show password', ('activity_set_password', 'ivConfirmPasswordVisible'): 'Show password',
         ('activity_input_phone', 'cornerImage'): 'Back', ('activity_music_list', 'iconView'): 'Back',
         ('activity_music_upload', 'coverView'): 'Back', ('activity_store', 'rightArrow'): 'Close', ('activity_task', 'signBanner'): 'Back',
         ('activity_visitors', 'iconView'): 'Back', ('activity_voice_recording', 'ivRecordStart'): 'Record', ('activity_voice_recording', 'ivRecordPause'): 'Stop',
         ('activity_voice_recording', 'ivRecordPlay'): 'Play', ('activity_voice_recording', 'ivPlayPause'): 'Pause', ('activity_voice_recording', 'ivRecordFinish'): 'Save',
         ('dialog_chat_diamonds_contribution', 'iconView'): 'Close', ('dialog_chat_gift_selector', 'iconView'): 'Recipients', ('dialog_create_chat', 'avatar'): 'Cover',
         ('dialog_create_chat', 'iconOne'): 'Back', ('dialog_first_recharge_success', 'leftIcon'): 'Close', ('dialog_report_user', 'ivAdd'): 'Add picture',
         ('dialog_report_user', 'ivDel1'): 'Delete', ('dialog_report_user', 'ivDel2'): 'Delete', ('dialog_report_user', 'ivDel3'): 'Delete',
         ('dialog_sign_in_reward', 'iconImage'): 'Close', ('dialog_sign_in_task', 'iconView'): 'Close', ('fragment_mine', 'ivUserIndex'): 'Profile',
         ('item_album_media', 'image2'): 'Select', ('item_footer', 'iconOne7'): 'Preview', ('item_footer', 'iconTwo7'): 'Preview',
         ('layout_chat_ludo_board', 'ludoKeep'): 'Hide', ('layout_chat_ludo_board', 'ludoMusic'): 'Music', ('layout_chat_ludo_board', 'ludoHelp'): 'Help',
         ('layout_chat_visitor_action_dialog', 'genderView'): 'Profile', ('chat_user_card', 'avatarView'): 'Profile', ('chat_user_card', 'imageView1'): 'Enter room',
         ('item_online', 'imageView'): 'Profile', ('activity_album_video', 'topImageView'): 'Back', ('activity_album_video', 'closeImage'): 'Edit', ('activity_album_video', 'shareImage'): 'Add picture', ('item_swipe_anchor', 'avatar'): 'Profile', ('item_friend_search', 'secondImage2'): 'Room'}
# views the code shows only with another (the call's timer in the in-call overlay): (layout, view) -> the view holding it
INSIDE = {('activity_video_call', 'call'): 'row_seven',
          # the ringing controls in the content view the call hides once connected ("Calling" in binding_4, the caller's alone),
          # the gift banner in the row the gift observer shows
          ('activity_video_call', 'row_eight'): 'rowEight', ('activity_video_call', 'rowEight'): 'rtc_stat_layout',
          ('activity_video_call', 'hightlight'): 'rtc_stat_layout', ('activity_video_call', 'container_local'): 'rtc_stat_layout',
          ('activity_video_call', 'value_nine'): 'value_seven',
          # each top-up package's amount and price in its option
          ('dialog_message_top_up', 'tv_diamonds1'): 'v_option1', ('dialog_message_top_up', 'tv_price1'): 'v_option1',
          ('dialog_message_top_up', 'tv_diamonds2'): 'v_option2', ('dialog_message_top_up', 'tv_title'): 'v_option2',
          # the album's edit menu (Select all, Delete) and the empty album's add menu
          ('activity_album_video', 'text_view3_3'): 'linear_layout2', ('activity_album_video', 'text_view_5'): 'linear_layout2',
          ('activity_album_video', 'text_view2_3'): 'linear_layout_2',
          # the week's check-in days in one row in the check-in card
          ('activity_task', 'task_signed_view'): 'signTipLayout', ('activity_task', 'task_signed_view2'): 'signTipLayout',
          ('activity_task', 'task_signed_view3'): 'signTipLayout', ('activity_task', 'task_signed_view4'): 'signTipLayout',
          ('activity_task', 'task_signed_view5'): 'signTipLayout', ('activity_task', 'task_signed_view6'): 'signTipLayout',
          ('activity_task', 'task_signed_view7'): 'signTipLayout',
          # the reward a claim shows (its icon) in the pop-up that TaskRewardObserver fades
          ('layout_task_item', 'iconOne'): 'row_layout_2',
          # the chat's input bar (one row) and the lock shown instead of it
          ('activity_message', 'iv_talk'): 'v_input_bar', ('activity_message', 'iv_keyboard'): 'v_input_bar', ('activity_message', 'et_input'): 'v_input_bar',
          ('activity_message', 'btn_talk'): 'v_input_bar', ('activity_message', 'iv_send'): 'v_input_bar', ('activity_message', 'iv_video_call'): 'v_input_bar',
          ('activity_message', 'iv_gifts'): 'v_input_bar', ('activity_message', 'iv_more'): 'v_input_bar',
          ('activity_message', 'text_view13'): 'v_message_lock', ('activity_message', 'text_view14'): 'v_message_lock', ('activity_message', 'tv_unlock'): 'v_message_lock',
          # a visitor's buttons on a profile: vBottom (star_layout) and vFollow, which the own profile hides
          ('activity_user_index', 'v_gift'): 'star_layout', ('activity_user_index', 'v_video_call'): 'star_layout', ('activity_user_index', 'tv_chat'): 'star_layout',
          ('activity_user_index', 'tv_value2'): 'star_layout', ('activity_user_index', 'tv_title'): 'v_follow', ('activity_user_index', 'iv_follow'): 'v_follow',
          ('activity_user_index', 'iv_un_follow'): 'v_follow', ('fragment_user_goods', 'text_view_10'): 'linear_layout3',
          # Discover's error state (leftLayout, its retry) and its first-time guide (rootLayout, its animation)
          ('fragment_discover', 'image_view_4'): 'footer_2', ('fragment_discover', 'text_view_6'): 'footer_2', ('fragment_discover', 'title_text_7'): 'footer_2',
          ('fragment_discover', 'svga_view_2'): 'root_layout_3',
          # the Online page's empty state (its image and word) and the container of Greet all, which the code shows in turn
          ('fragment_online', 'image_view_4'): 'footer_2', ('fragment_online', 'text_view_6'): 'footer_2', ('fragment_online', 'status_text_3'): 'container_4',
          # the room's vehicle banner plays in overlay_layout, which the code shows for it
          ('activity_chat_house', 'vehicle_show_view'): 'overlay_layout',
          # the game result: each rank's avatar, name and amount in one row (ranks 3 and 4 in vRank3/vRank4, which the code shows)
          ('dialog_chat_game_result', 'voiceCallingImage2'): 'callingAvatar', ('dialog_chat_game_result', 'sVipTextTwo'): 'callingAvatar',
          ('dialog_chat_game_result', 'sVipText'): 'callingAvatar',
          ('dialog_chat_game_result', 'normalImage'): 'voiceCallingAvatar', ('dialog_chat_game_result', 'sVipTextFour'): 'voiceCallingAvatar',
          ('dialog_chat_game_result', 'sVipPlaceImage'): 'voiceCallingAvatar',
          ('dialog_chat_game_result', 'lottieAvatar'): 'sVipTextFive', ('dialog_chat_game_result', 'sVipPlaceImageThree'): 'sVipTextFive',
          ('dialog_chat_game_result', 'avatarImage'): 'sVipTextSix', ('dialog_chat_game_result', 'sVipTextSeven'): 'sVipTextSix'}
# views the code opens only from gone (the chat's panels, the gift number lists, the gift banners, the account's
# action rows): (layout, view), gone at first
SHUT = {('activity_message', 'v_gifts_panel'), ('activity_message', 'v_more_panel'), ('widget_message_gifts_panel', 'num_selector'),
        ('dialog_chat_gift_selector', 'secondary_list'), ('activity_chat_house', 'gift_show_view'), ('activity_chat_house', 'big_gift_show_view'),
        ('activity_video_call', 'value_seven'), ('activity_chat_house', 'ludo_page'), ('activity_message', 'gift_show_view17'), ('activity_account_bind', 'frame_layout_4'),
        ('activity_account_bind', 'frame_layout4_2'), ('activity_account_bind', 'frame_layout3_2'), ('activity_account_bind', 'frame_layout2_2'), ('fragment_discover', 'root_layout_3'),
        # the chat starts in text mode with an empty input: keyboard, talk button and send come with their mode
        ('activity_message', 'iv_keyboard'),
        ('activity_message', 'btn_talk'),
        ('activity_message', 'iv_send'),
        ('activity_chat_house', 'overlay_layout'), ('activity_chat_house', 'up_level_show_view'),
        ('dialog_report_user', 'thumb_image1'), ('dialog_report_user', 'thumb_image2'), ('dialog_report_user', 'thumb_image3'),
        ('dialog_report_user', 'back_icon'), ('dialog_report_user', 'mic_icon'), ('dialog_report_user', 'camera_icon'),
        ('dialog_chat_game_result', 'sVipTextFive'), ('dialog_chat_game_result', 'sVipTextSix'),
        ('activity_album_video', 'linear_layout2'), ('activity_album_video', 'text_view4_3'), ('activity_store', 'locationList'),
        ('layout_task_item', 'row_layout_2')}
# controls the code enables only after its own check (AddInfo's Done, the report's Submit): (layout, view), disabled at first
OFF = {('activity_add_info', 'subtitle_text'), ('dialog_report_user', 'hint_view')}
# layers: a view the code sizes behind the others (the gift tops' cover, the call's video), the root's first child;
# a view that plays over the screen (the room's banners and its Ludo page), the root's last child; a control that stands
# first in the column, above the scrolled page (a profile's Back): (layout, view) -> 'behind', 'over' or 'top'
LAYERS = {('activity_gift_tops', 'divider_2'): 'behind', ('activity_video_call', 'container'): 'behind', ('activity_supporters', 'divider_2'): 'behind',
          ('activity_video_call', 'value_seven'): 'over',
          ('activity_chat_house', 'gift_show_view'): 'over', ('activity_chat_house', 'big_gift_show_view'): 'over',
          ('activity_chat_house', 'vehicle_show_view'): 'over', ('activity_chat_house', 'up_level_show_view'): 'over', ('activity_chat_house', 'ludo_page'): 'over',
          ('activity_user_index', 'iv_cover'): 'behind', ('activity_user_index', 'imageview0'): 'top', ('fragment_discover', 'root_layout_3'): 'over',
          ('activity_chat_house', 'overlay_layout'): 'over', ('layout_task_item', 'row_layout_2'): 'over'}
# views the code fills with a picture of its own (the call's own camera, which it can switch): (layout, view) -> a fixed size
BOX = {('activity_video_call', 'info'): ('96dp', '128dp'), ('fragment_discover', 'root_layout_3'): ('match_parent', 'match_parent'),   # Discover's guide over the page
       ('item_head_online_banner', 'banner'): ('match_parent', '120dp'), ('fragment_library_explore', 'banner'): ('match_parent', '120dp'),   # a banner cannot wrap its pages
       ('fragment_library_explore', 'scroll_view'): ('match_parent', 'match_parent'),
       ('dialog_report_user', 'result_list'): ('match_parent', '120dp'),   # six reasons, one a line (a wrap_content flexbox list shows one line)
       # the gifts two rows high, the visitors at their own height (two weighted lists at wrap_content share their sum half and half)
       ('dialog_chat_gift_selector', 'primary_list'): ('match_parent', '240dp'), ('dialog_chat_gift_selector', 'tertiary_list'): ('match_parent', 'wrap_content'),
       ('activity_chat_house', 'ludo_page'): ('match_parent', 'match_parent'),   # the Ludo page covers the room: LudoPage scales its play area to the page's height
       ('layout_message_talk_button', 'progress_view_2'): ('64dp', '64dp')}   # the talk popup's ring (160 dp square): the timer and prompt under it
# views the code gives RelativeLayout params itself (the level-up star over its title): (layout, view), the root's own children
PLACED = {('dialog_level_up', 'iv_level_title'), ('dialog_level_up', 'iv_level_star')}
# full-screen layouts whose controls all stay on the screen, and a task's row: their views flow in rows around the list
FLOW = {'activity_video_call', 'activity_chat_house', 'layout_task_item'}
# dialog layouts not named dialog_*: their root gets a dialog's width too
WIDE = {'layout_chat_bulletin_dialog', 'item_dialog_album_payment'}
# screens' own layouts as high as their content (the first-recharge offer: Buy under its list, in the window)
WRAP = {'dialog_first_recharge'}
# custom views' merge layouts whose views stand in one row (the offer's countdown digits)
ACROSS = {'layout_recharge_count_time'}
# the word a view shows until the code sets its own (the hold-to-talk button before the first recording): (layout, view) -> string
SAYS = {('activity_message', 'btn_talk'): 'message_talk_button_2'}
strings = {'word_buy': 'Buy'}   # the by-hand store row's buy text
def word_of(layout, fld, listener):
    w = WORDS.get((layout, fld))
    if not w:
        lw = re.sub(r'(Click|Long)?(Listener|Action|Lambda)\d*$', '', listener or '')
        fw = re.sub(r'^(tv|iv|btn|v|ll|rl|fl|et|m)(?=[A-Z])', '', fld or '')
        fw = re.sub(r'(View|Text|Layout|Button|Btn)$', '', fw) or fw
        told = lw and re.match(r'^[A-Za-z]', lw) and snake(lw) not in layout and lw not in ('View', 'On', 'Dialog', 'Throttled', 'H5', 'Base', 'Tip') and not re.search(r'(Activity|Dialog|Fragment|House|Home|Handler)$', lw)
        if told: w = snake(lw).replace('_', ' ')
        elif fld and not re.match(GENERIC, snake(fld)) and fw: w = snake(fw).replace('_', ' ')
        elif lw and lw not in ('View', 'On', 'Dialog', 'Throttled') and not re.search(r'(Activity|Dialog|Fragment|House|Home)$', lw): w = snake(lw).replace('_', ' ')
        else: w = snake(fw or 'ok').replace('_', ' ')
    w = w[0].upper() + w[1:]
    n = 'word_' + re.sub(r'[^a-z0-9]+', '_', w.lower()).strip('_')
    strings[n] = w
    if os.environ.get("WORDLOG"): print("W", layout, fld, listener, "->", w)
    return n
def dress(layout, t, attrs, fld, clicks, texted, labels):
    """A word on a button or clickable text the code gives none, a placeholder on an image; (attrs, inner xml)."""
    k = kind(t); click = fld in clicks
    if k == 'image':   # an image-only control shows no picture of the code's: its word (the handler's) goes over it (worded)
        back = re.search(r'(Back|Close|Dismiss)(?:Click)?Listener$', clicks.get(fld) or '')   # (CountryBackClickListener: Back)
        w = ['android:contentDescription="@string/%s"' % word_of(layout, fld, back and back.group(1).replace('Dismiss', 'Close') or clicks[fld])] if click and fld not in texted and 'LongClick' not in (clicks[fld] or '') else []
        return attrs + ['android:src="@drawable/ph_%s"' % ('icon' if click and ph_kind(fld or '') == 'image' else ph_kind(fld or ''))] + w, None
    if k == 'edit' and fld not in texted:   # a password field starts masked
        return attrs + ['android:hint="@string/%s"' % word_of(layout, fld, None)] + (['android:inputType="textPassword"'] if re.search(r'@id/\w*password', ' '.join(attrs)) else []), None
    if k == 'text' and (fld in labels or (layout, fld) in LABELS) and not click:
        return attrs + ['@label=' + word_of(layout, LABELS.get((layout, fld)) or labels[fld], None)], None
    if k == 'text' and (layout, fld) in HINTS: return attrs + ['android:text="@string/%s"' % word_of(layout, fld, None), 'android:visibility="invisible"'], None
    if k == 'group' and not click and (layout, fld) in WORDS:   # an empty state says so
        return attrs, '<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:padding="8dp" android:text="@string/%s"/>' % word_of(layout, fld, None)
    if not click or fld in texted: return attrs, None
    w = word_of(layout, fld, clicks[fld])
    if k == 'text': return attrs + ['android:text="@string/%s"' % w, 'android:padding="8dp"', 'android:background="@drawable/ph_button"'], None
    if k == 'group': return attrs + ['android:padding="8dp"', 'android:background="@drawable/ph_button"'], '<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/%s"/>' % w
    return attrs + ['android:minWidth="40dp"', 'android:minHeight="40dp"', 'android:background="@drawable/ph_icon"'] + (['android:layout_height="40dp"'] if t.split('.')[-1] == 'View' else []), None
# layouts an adapter inflates are list rows: as high as their content
items = set()
for f, lines in code.items():
    text = '\n'.join(lines)
    if 'onCreateViewHolder' in text or 'instantiateItem' in text or re.search(r'class \w+Adapter\b', text):
        items |= set(re.findall(r'R\.layout\.(\w+)', text)) | set(names.get(int(v), '') for v in re.findall(r'inflate\(\s*(?:\w+,\s*)?(21\d{8})', text))
# a screen's own layout (the one its getLayoutId gives) is never a row, even beside an adapter
own_layouts = set(m for lines in code.values() for m in re.findall(r'getLayoutId\(\)[^{=\n]*(?:=|\{\s*return)\s*R\.layout\.(\w+)', '\n'.join(lines)))
def is_item(name):   # a row, or the content a view class inflates into itself (a seat, a gift banner)
    return name not in own_layouts and bool(name in [v for k, v in known_layouts.items() if k.endswith('View')] or re.match(r'(item_|list_item|layout_item|frame_item)', name) or '_item' in name or name in items)
def layout_of(name, c):
    n = max([c['n']] + [i + 1 for i in c['casts']] + [1])
    idname = {}
    for idx, key in c['ids'].items():
        m = re.match(r'(?:[\w.]+\.)?R\.id\.(\w+)$', key)
        idname[idx] = m.group(1) if m else names.get(int(key)) if key.isdigit() else None
    def tag(i):
        attrs = []
        if i in idname and idname[i]: attrs.append('android:id="@id/%s"' % idname[i])
        if i == 0: attrs.append('android:tag="layout/%s_0"' % name)
        elif i not in idname: attrs.append('android:tag="binding_%d"' % i)
        return attrs
    root_t = fqn(c, c['casts'].get(0, 'FrameLayout'))
    kids, own = [], []
    clicks, texted, labels, direct = use_of(c['name'])
    for i in range(1, n):
        if i not in c['casts'] and i not in c['ids']: continue
        t = fqn(c, c['casts'].get(i, 'View'))
        if (direct & {view_name(c, i), field_name(c, i)} and c['casts'].get(0, 'FrameLayout').split('.')[-1] in ('ConstraintLayout', 'RelativeLayout')) or (name, idname.get(i)) in PLACED:
            a, inner = dress(name, t, tag(i), field_name(c, i), clicks, texted, labels)
            own.append((t, size(kind(t), t, False) + a, inner, bool(anew & {view_name(c, i), field_name(c, i)}) or (name, idname.get(i)) in PLACED)); continue
        fld = field_name(c, i)
        a, inner = dress(name, t, tag(i) + (['android:visibility="gone"'] if (name, idname.get(i)) in SHUT else []) + (['android:enabled="false"'] if (name, idname.get(i)) in OFF else []) + (['android:text="@string/%s"' % SAYS[(name, idname.get(i))]] if (name, idname.get(i)) in SAYS else []), fld, clicks, texted, labels)
        kids.append((t, a + (['>' + inner] if inner else []), idname.get(i) or fld or ''))
    held = {}
    for (lay, child), parent in INSIDE.items():
        ch = [k for k in kids if lay == name and k[2] == child]
        if not ch: continue
        kids.remove(ch[0]); held.setdefault(parent, []).append(ch[0])
    for parent, chs in held.items():
        # in a LinearLayout the views stand in one row across (an image at its size, the others sharing the room);
        # in another layout one below another
        across = base([t for t, a, n in kids + [k for v in held.values() for k in v] if n == parent][0]).endswith('LinearLayout')
        xml = ''
        for t2, a2, n2 in chs:
            sz = size(kind(t2), t2, False) + (['android:layout_width="0dp"', 'android:layout_weight="1"', 'android:layout_height="wrap_content"'] if across and kind(t2) != 'image' else [])
            inner2 = a2[-1][1:] if a2 and a2[-1].startswith('>') else None
            xml += '<%s %s%s' % (t2, joined(sz + a2), '>%s</%s>' % (inner2, t2) if inner2 else '/>')
        # the parent's own word stands in the column with them, not under them
        word = ''.join(x[1:] for t, a, n in kids if n == parent for x in a if x.startswith('>'))
        if not across and len(chs) + bool(word) > 1: xml, word = '<LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="vertical">%s</LinearLayout>' % (word + xml), ''
        fill = lambda ks: [(t, [x for x in a if not x.startswith('>')] + (['android:layout_width="match_parent"'] if across else []) + ['>' + word + xml], n) if n == parent else (t, a, n) for t, a, n in ks]
        kids = fill(kids)
        for v in held.values(): v[:] = fill(v)   # a parent itself held in another container
    kids = [(t, [x for x in a if not x.startswith('>')] + ['android:layout_width="%s"' % BOX[(name, n)][0], 'android:layout_height="%s"' % BOX[(name, n)][1]] + [x for x in a if x.startswith('>')], n) if (name, n) in BOX else (t, a, n) for t, a, n in kids]
    layers = [k for k in kids if LAYERS.get((name, k[2])) in ('behind', 'over')]
    kids = sorted([k for k in kids if k not in layers], key=lambda k: LAYERS.get((name, k[2])) != 'top')
    short = root_t.split('.')[-1]
    # a RelativeLayout's own children: those the code places itself first, then under the first of them
    # the column of the others, and the rest one below another under it
    rel, prev, top, ownx = short == 'RelativeLayout', None, None, []
    for t, a, inner, placed in sorted(own, key=lambda o: not o[3]):
        vid = re.search(r'android:id="@id/(\w+)"', ' '.join(a))
        rules = ['android:layout_below="@id/%s"' % prev, 'android:layout_centerHorizontal="true"'] if rel and prev and not placed else []
        head = '    <%s %s' % (t, joined(a + rules))
        ownx.append(head + ('>\n        %s\n    </%s>' % (inner, t) if inner else '/>'))
        if vid and top is None: top = vid.group(1); prev = 'column' if kids else top
        elif vid and not placed: prev = vid.group(1)
    own = ownx
    leaf = short in LEAF or (short.endswith('View') and short not in ('CardView',) and not short.endswith('ScrollView'))
    item = is_item(name) or name in WRAP
    root_size = ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('wrap_content' if item else 'match_parent')]
    # a dialog's window is as wide as its content (the root's layout params are dropped): the root sets the width
    dialog = name.startswith('dialog_') or name in WIDE
    if dialog: root_size.append('android:minWidth="280dp"')   # (and its column: a ConstraintLayout does not stretch it)
    if leaf and kids and c.get('viewarr'):
        # a merge layout: its views are the binding's roots
        first = '<%s %s/>' % (root_t, ' '.join(root_size + tag(0)))
        return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<merge %s>' % A, '    ' + first] + ['    <%s %s/>' % (t, joined(size(kind(t), t, False) + NEEDS.get(t, []) + a)) for t, a, nm in kids] + ['</merge>']) + '\n'
    if leaf and kids: print('leaf root with views:', name, c['name'])
    text = column(root_t, root_size + NEEDS.get(root_t, []) + tag(0), [] if leaf else kids, item, name in FLOW)
    if dialog: text = re.sub(r'\n    <(ScrollView|LinearLayout) android:layout_width="match_parent"', lambda m: m.group(0) + ' android:minWidth="280dp"', text, 1)
    # a ScrollView measures its column at the content's width: the column sets the width too
    if dialog: text = re.sub(r'\n    <ScrollView [^\n]*>\n        <LinearLayout android:layout_width="match_parent"', lambda m: m.group(0) + ' android:minWidth="280dp"', text, 1)
    for t, a, n in layers:
        inner = ''.join(x[1:] for x in a if x.startswith('>'))   # the views INSIDE it
        xml = '<%s %s%s' % (t, joined(size(kind(t), t, False) + a), '>%s</%s>' % (inner, t) if inner else '/>')
        text = text.replace('>\n    <', '>\n    %s\n    <' % xml, 1) if LAYERS[(name, n)] == 'behind' else text.replace('\n</%s>\n' % root_t, '\n    %s\n</%s>\n' % (xml, root_t))
    if rel and top and kids: text = re.sub(r'\n    <(\w+) ', lambda m: m.group(0) + 'android:id="@+id/column" android:layout_below="@id/%s" ' % top, text, 1)
    return text.replace('\n</%s>\n' % root_t, '\n' + ''.join(o + '\n' for o in own) + '</%s>\n' % root_t) if own else text
# layouts that view bindings and adapters look views up in by id: name -> (root type, [(type, id name)], merge)
looked, looked_clicks = {}, {}
def idn(k):
    return k.split('.')[-1] if not k.isdigit() else names.get(int(k))
for f, lines in code.items():
    text = '\n'.join(lines)
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'import\s+([\w.]+)', text))
    pm = re.search(r'^package\s+([\w.]+)', text, re.M)
    def full(t, pkg=pm.group(1) if pm else ''):
        if t in imports: return imports[t]
        if '.' not in t and any(os.path.exists('%s/%s/%s.%s' % (J, pkg.replace('.', '/'), t, e)) for e in ('kt', 'java')):
            return pkg + '.' + t
        return t
    if 'implements ViewBinding' in text and 'findChildViewById' in text:
        m = re.search(r'inflate\(R\.layout\.(\w+)', text)
        name = m.group(1) if m else snake(stem(f)[:-len('Binding')])
        views = [(full(t), idn(k)) for k, t in re.findall(r'id = (R\.id\.\w+|\d+);\s*([\w.]+)', text)]
        rm = re.search(r'return new \w+\(\(([\w.]+)\) rootView', text)
        looked[name] = (full(rm.group(1)) if rm else None, views, not m and not rm)
        continue
    for m in re.finditer(r'inflate\(\s*(?:\w+,\s*)?(?:R\.layout\.(\w+)|(21\d{8}))', text):
        name = m.group(1) or names.get(int(m.group(2)))
        if not name or name in mapped: continue
        seg = text[m.end():m.end() + 4000]
        seg = seg[:seg.find('inflate(')] if 'inflate(' in seg else seg
        views = [(full(t), idn(k)) for t, k in re.findall(r'va[lr]\s+\w+\s*:\s*([\w.]+)\??\s*=\s*\w+\.(?:findViewById|requireViewById)\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg)]
        views += [(full(t), idn(k)) for t, k in re.findall(r'(?:findViewById|requireViewById)<([\w.]+)>\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg)]
        # a custom view's own views: x = requireViewById(R.id.y), typed where x is declared
        for var, k in re.findall(r'\b([a-z]\w*)\s*=\s*(?:\w+\.)?(?:requireViewById|findViewById)\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg):
            d = re.search(r'\b%s\s*:\s*([\w.]+)' % var, text)
            guess = {'tv': 'TextView', 'iv': 'ImageView', 'll': 'LinearLayout', 'rv': 'androidx.recyclerview.widget.RecyclerView'}
            views.append((full(d.group(1)) if d else guess.get((idn(k) or '').split('_')[0], 'View'), idn(k)))
        # the root's type: the variable the inflated view went to, cast ('view as T', '(T) view')
        var = re.search(r'(?:va[lr]|View)\s+(\w+)\s*(?::\s*\w+)?\s*=[^\n]*$', text[max(0, m.start() - 300):m.start()])
        rm = var and (re.search(r'\b%s\s+as\??\s+([\w.]+)' % var.group(1), seg) or re.search(r'\(\s*([\w.]+)\s*\)\s*%s\b' % var.group(1), seg))
        if not views and not rm: continue
        for vm in re.finditer(r'\b(\w+)\s*(?::\s*[\w.]+\??)?\s*=\s*(?:\w+\.)?(?:findViewById|requireViewById)(?:<[\w.]+>)?\((R\.id\.\w+|\d+)', seg):
            cm = re.search(r'\b%s\??\.(?:set\w*ClickListener)\s*(?:\(\s*(?:new\s+)?([A-Z]\w*)?|\{)' % vm.group(1), text)
            if cm: looked_clicks[(name, idn(vm.group(2)))] = cm.group(1)
        call = text[m.start():m.start() + 200].split(')')[0]
        merge = bool(re.search(r',\s*this\s*(?:,\s*true\s*)?$', call))
        old = looked.get(name, (None, [], False))
        looked[name] = (full(rm.group(1)) if rm else old[0], old[1] + [v for v in dict.fromkeys(views) if v not in old[1]], merge or old[2])
def looked_layout(name, root, views, merge):
    kids = []
    for t, i in views:
        if not i: continue
        click = (name, i) in looked_clicks
        fld = re.sub(r'_([a-z0-9])', lambda m: m.group(1).upper(), i)
        a, inner = dress(name, t, ['android:id="@id/%s"' % i] + (['android:visibility="gone"'] if (name, i) in SHUT else []), fld, {fld: looked_clicks[(name, i)]} if click else {}, set(), {})
        a += ['android:layout_width="%s"' % BOX[(name, i)][0], 'android:layout_height="%s"' % BOX[(name, i)][1]] if (name, i) in BOX else []
        kids.append((t, a + (['>' + inner] if inner else []), i))
    tabs = [k for k in kids if re.match(r'tab_\w+$', k[2]) and kind(k[0]) == 'group']
    if merge and len(tabs) > 1:
        # tabs: one row, each tab holding the views named after it (iv_tab_chat, svga_chat) and its word
        rest, row = [k for k in kids if k not in tabs], []
        for t, a, i in tabs:
            x = i[4:]
            mine = [k for k in rest if k[2].endswith('_' + x)]
            rest = [k for k in rest if k not in mine]
            strings['word_' + x] = WORDS.get((name, i), x[0].upper() + x[1:])
            row += ['        <%s android:layout_width="0dp" android:layout_weight="1" android:layout_height="wrap_content" %s>' % (t, joined(a)),
                    '            <LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="vertical">']
            row += ['                <FrameLayout android:layout_width="wrap_content" android:layout_height="wrap_content">'] + ['                    <%s %s/>' % (t2, joined(size(kind(t2), t2, False) + a2)) for t2, a2, i2 in mine] + ['                </FrameLayout>']   # the tab's image and its animation one over the other
            row += ['                <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/word_%s"/>' % x, '            </LinearLayout>', '        </%s>' % t]
        return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<merge %s>' % A, '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">'] + row + ['    </LinearLayout>'] + ['    <%s %s/>' % (t, joined(size(kind(t), t, False) + a)) for t, a, i in rest] + ['</merge>']) + '\n'
    if merge:   # in a column, whatever layout the custom view is (in a row: ACROSS)
        return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<merge %s>' % A, '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="%s">' % ('horizontal' if name in ACROSS else 'vertical')] + ['        <%s %s/>' % (t, joined(size(kind(t), t, False) + a)) for t, a, i in kids] + ['    </LinearLayout>', '</merge>']) + '\n'
    root = root or 'FrameLayout'
    short = root.split('.')[-1]
    leaf = short.endswith(('TextView', 'ImageView')) or short == 'RecyclerView'
    return column(root, ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('match_parent' if short == 'RecyclerView' else 'wrap_content')], [] if leaf else kids, True)
def worded(text):
    """Each image-only control with a word (its contentDescription) in a ConstraintLayout that takes its place: the word
    spans the image (and shrinks to nothing when the code hides it), a line a word at the size that fits, and takes no
    click, so a tap on it reaches the image."""
    def wrap(m):
        attrs = re.findall(r'\S+="[^"]*"', m.group(2)); i = re.search(r'android:id="@id/(\w+)"', m.group(2))
        if not i: return m.group(0)
        out = [a for a in attrs if re.match(r'(android|app):layout_(?!width=|height=)', a)]
        on = ' '.join('app:layout_constraint%s_to%sOf="@id/%s"' % (e, e, i.group(1)) for e in ('Start', 'End', 'Top', 'Bottom'))
        return ('<androidx.constraintlayout.widget.ConstraintLayout android:layout_width="wrap_content" android:layout_height="wrap_content" %s><%s %s/>'
                '<TextView android:layout_width="0dp" android:layout_height="0dp" %s android:gravity="center" android:textColor="#FF202020" android:maxLines="%d" android:breakStrategy="simple" android:hyphenationFrequency="none" '
                'android:autoSizeTextType="uniform" android:autoSizeMinTextSize="7sp" android:autoSizeMaxTextSize="12sp" android:text="@string/%s"/></androidx.constraintlayout.widget.ConstraintLayout>'
                % (' '.join(out), m.group(1), ' '.join(a for a in attrs if a not in out), on, len(strings[m.group(3)].split()), m.group(3)))
    return re.sub(r'<([\w.]+) ([^<>]*?android:contentDescription="@string/(word_\w+)"[^<>]*?)/>', wrap, text)
os.makedirs(RES + '/layout', exist_ok=True)
all_layouts = set(mapped) | set(looked) | byname['layout'] | set(n for v, n in names.items() if TYPES[(v >> 16) & 0xff] == 'layout')
for name in sorted(all_layouts):
    f = '%s/layout/%s.xml' % (RES, name)
    if os.path.exists(f) and '<!-- by hand' in open(f).read(): continue   # written where the code needs more than the bindings show
    c = classes.get(mapped.get(name, ''))
    if c: text = layout_of(name, c)
    elif name in looked: text = looked_layout(name, *looked[name])
    else: text = '<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout %s\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"/>\n' % A
    open(f, 'w').write(worded(text))
# the words that layouts written by hand name stay as they were
old_words = dict(re.findall(r'<string name="(\w+)">(.*?)</string>', open(RES + '/values/words.xml').read())) if os.path.exists(RES + '/values/words.xml') else {}
for f in glob.glob(RES + '/layout/*.xml'):
    if '<!-- by hand' in open(f).read(): strings.update((n, old_words[n]) for n in re.findall(r'@string/(word_\w+)', open(f).read()) if n in old_words and n not in strings)
open(RES + '/values/words.xml', 'w').write('\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: a word on each button the code leaves without one. -->', '<resources>'] + ['    <string name="%s">%s</string>' % (n, w.replace("'", "\\'")) for n, w in sorted(strings.items())] + ['</resources>']) + '\n')
print(len(names), 'pinned;', len(all_layouts), 'layouts;', len(idnames), 'ids')
